/*
 * Fetches the help phones with Retrofit. Each call builds the Api and a p_v value, sends the
 * cookie as "id=<cookie>", and enqueues the request so the result arrives later on the given
 * callback.
 */
package group.ytos.udsu.fragments.psychological;

import android.util.Log;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.model.psychologicalPhone.Phones;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PsychologicalRepository implements PsychologicalContract.Repository {
    @Override
    public void getPsychologicalData(String cookie, final PsychologicalContract.CompleteCallback callback) {
        final Api api = new RetrofitApi().getApi();
        String p_v = new GeneratedPV().getP_v();

        // A null cookie is concatenated as the text "null", giving "id=null".
        api.getPsychological("id="+cookie, p_v).enqueue(new Callback<Phones>() {
            @Override
            public void onResponse(Call<Phones> call, Response<Phones> response) {
                // Only status 200 counts as success. Any other code, including other 2xx codes,
                // goes to onError. A 200 with a null body passes null to onComplete.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    callback.onComplete(response.body());
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<Phones> call, Throwable t) {
                // Network errors and response-processing failures land here and are reported as a
                // plain onError without details.
                Log.d("TAG", "onFailure: " + t.getMessage());
                callback.onError();
            }
        });
    }
}
