package group.ytos.udsu.fragments.faq;

import android.util.Log;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.model.faq.FAQ;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqRepository implements FaqContract.Repository  {
    @Override
    public void getFAQ(String cookie, FaqContract.CompleteCallback callback) {
        Api api = new RetrofitApi().getApi();
        String p_v = new GeneratedPV().getP_v();
        // The cookie is sent as "id=" plus its value, together with the value from GeneratedPV.
        // enqueue returns at once, and the result arrives later through this callback.
        api.getFAQ("id=" + cookie, p_v).enqueue(new Callback<FAQ>() {
            @Override
            public void onResponse(Call<FAQ> call, Response<FAQ> response) {
                // Any status but 200 counts as an error, including other 2xx codes.
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    callback.onError();
                    return;
                }
                // On 200 the body is forwarded as is, even when it is null.
                callback.onComplete(response.body());
            }

            @Override
            public void onFailure(Call<FAQ> call, Throwable t) {
                Log.d("TAG", "onFailure: " + t.getMessage());
                callback.onError();
            }
        });
    }
}
