/*
 * Sends the three schedule requests through Retrofit and reports each outcome to a contract
 * callback. Every method builds a fresh API object, passes the cookie as "id=" plus its value, and
 * enqueues the call asynchronously. Booking and cancelling post a small XML document whose
 * attribute values pass through escapeXml. They treat a missing body as an error. Fetching the
 * schedule adds a GeneratedPV value and counts only HTTP 200 as success.
 */
package group.ytos.udsu.fragments.psychological.schedule;

import android.util.Log;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.model.ResponseSuccess;
import group.ytos.udsu.model.psychologicalSchedule.PsychologicalSchedule;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PsychologicalScheduleRepository implements PsychologicalScheduleContract.Repository {
    @Override
    public void setItemSchedule(String cookie, String id, String phone, final PsychologicalScheduleContract.CompleteCallback completeCallback) {
        Api api = new RetrofitApi().getApi();
        String xml = "<?xml version=\"1.0\" encoding=\"utf8\"?>"
                + "<ЗаявкаНаПсихологическуюПомощь П_НВСТ_ИД=\"" + escapeXml(id) + "\" П_КОНТАКТЫ=\"" + escapeXml(phone) + "\"/>";
        api.setSchedulePsych("id=" + cookie, xml).enqueue(new Callback<ResponseSuccess>() {
            @Override
            public void onResponse(Call<ResponseSuccess> call, Response<ResponseSuccess> response) {
                // Retrofit returns a null body for non-2xx responses, so server errors also end in
                // onError here.
                if (response == null || response.body() == null) {
                    completeCallback.onError();
                    return;
                }
                completeCallback.onComplete(response.body());
            }

            @Override
            public void onFailure(Call<ResponseSuccess> call, Throwable t) {
                completeCallback.onError();
            }
        });
    }

    @Override
    public void getSchedule(String cookie, final PsychologicalScheduleContract.CompleteCallbackSchedule completeCallback) {
        Api api = new RetrofitApi().getApi();
        // A new GeneratedPV instance supplies this value on every fetch.
        String p_v = new GeneratedPV().getP_v();
        api.getPsychologicalSchedule("id=" + cookie, p_v).enqueue(new Callback<PsychologicalSchedule>() {
            @Override
            public void onResponse(Call<PsychologicalSchedule> call, Response<PsychologicalSchedule> response) {
                // Only exactly 200 counts as success; for example, 204 or 302 both go to onError.
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    completeCallback.onError();
                    return;
                }
                completeCallback.onComplete(response.body());
            }

            @Override
            public void onFailure(Call<PsychologicalSchedule> call, Throwable t) {
                // Only the failure message is logged before reporting the error.
                Log.d("TAG", "onFailure: " + t.getMessage());
                completeCallback.onError();
            }
        });
    }

    @Override
    public void cancelConsulting(String cookie, String id, final PsychologicalScheduleContract.CompleteCallback completeCallback) {
        Api api = new RetrofitApi().getApi();

        // The cancel document names the booking by its id attribute and sends the operation
        // element text literally.
        String xml = "<?xml version=\"1.0\" encoding=\"utf8\"?>\n" +
                "<Новости П_ЗАПИСЬ_НВСТ_ИД=\"" + escapeXml(id) + "\">\n" +
                "  <Операция>ОТПИСЬ</Операция>\n" +
                "</Новости>\n";
        api.setCancelConsulting("id=" + cookie, xml).enqueue(new Callback<ResponseSuccess>() {
            @Override
            public void onResponse(Call<ResponseSuccess> call, Response<ResponseSuccess> response) {
                // Same null-body rule as booking, so non-2xx replies report an error.
                if (response == null || response.body() == null) {
                    completeCallback.onError();
                    return;
                }
                completeCallback.onComplete(response.body());
            }

            @Override
            public void onFailure(Call<ResponseSuccess> call, Throwable t) {
                completeCallback.onError();
            }
        });
    }

    // Escapes a value placed inside a double-quoted XML attribute
    private static String escapeXml(String value) {
        // Null comes back as null, and the callers' string concatenation then writes the letters
        // null into the attribute.
        if (value == null) return null;
        // The ampersand must be replaced first, or the entities added later would be escaped
        // twice. For example, "<" would become "&amp;lt;".
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }
}
