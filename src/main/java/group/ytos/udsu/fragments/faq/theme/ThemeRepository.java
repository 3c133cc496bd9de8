/*
 * Sends one question rating to the server as an XML string through the Retrofit Api. The request
 * carries a cookie read from the "settings" shared preferences. Retrofit's asynchronous result is
 * reported through CompleteCallback: onComplete for a response with a body, onError for anything
 * else.
 */
package group.ytos.udsu.fragments.faq.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import group.ytos.udsu.Api;
import group.ytos.udsu.RetrofitApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeRepository implements ThemeContract.Repository {
    private LayoutInflater inflater;
    private SharedPreferences preferences;
    /**
     * Being static, the value outlives each repository; when the preference has no "cookie", the
     * last value read by any instance is sent, or null before any read, which yields "id=null".
     */
    private static String cookie;

    public ThemeRepository(Context context){
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public void sendAssessment(int idQuestion, String assessment, ThemeContract.CompleteCallback callback) {
        // Preferences are read on every send, so a cookie saved after this repository was created
        // is still picked up.
        preferences=inflater.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if(preferences.contains("cookie")){
            cookie=preferences.getString("cookie","");
        }

        Api api=new RetrofitApi().getApi();
        // For question 42, the attribute holding the question id comes out as П_ВОПРОС_ИД="42",
        // followed by the rating text in П_ОЦЕНКА.
        String xml="<?xml version=\"1.0\" encoding=\"utf8\"?><ОценкаОтвета П_ВОПРОС_ИД=\""+idQuestion+"\" П_ОЦЕНКА=\""+assessment+"\"/>";
        api.sendAssess("id="+cookie, xml).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit leaves the body null for non-2xx responses, so those go to onError; on
                // success the callback gets the HTTP status message, not the body.
                if (response!=null && response.body()!=null)
                    callback.onComplete(response.message());
                else
                    callback.onError();

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Called for network failures and for errors converting the response, so the
                // loading dialog is still closed.
                callback.onError();
            }
        });
    }
}
