/*
 * Runs the login screen. It registers a high-importance notification channel and requests the
 * Firebase messaging token. It then either repeats a saved login at start-up or waits for the
 * login button, and both paths go through authentication, which sends the login, password and
 * token through RetrofitApi while a loading dialog is shown. A non-null reply is saved to the
 * settings preferences and opens FirstActivity with the cookie and four menu objects. A null reply
 * or a failed call only dismisses the dialog and shows a toast.
 */
package group.ytos.udsu;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.FirebaseMessaging;

import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.auth.Mnu;
import group.ytos.udsu.model.auth.Resp;
import group.ytos.udsu.model.auth.Task_list;
import group.ytos.udsu.model.auth.Tsk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    /**
     * Notifications reach this channel, and its settings, only when they are posted with this id
     * on API 26 and later.
     */
    private static final String CHANNEL_ID = "News";
    /**
     * RetrofitApi uses this root unless the udsu.baseUrl system property is set; Retrofit requires
     * a base URL that ends in a slash, as this one does.
     */
    public static final String BASE_URl = "https://io.university.example/uio/";

    public static final String APP_PREFERENCES = "settings";
    public static final String APP_PREFERENCES_NEW_MESSAGE_QUESTION_ID = "new_message_question_id";
    public static final String APP_PREFERENCES_NEW_MESSAGE_QUESTION_IS_CLOSED = "message_question_is_closed";
    public static final String APP_PREFERENCES_QUESTION_ID = "question_id";

    public static final String APP_PREFERENCES_COOKIE = "cookie";
    public static final String APP_PREFERENCES_PHOTO_LIST = "photo_list";
    public static final String APP_PREFERENCES_LOGIN_USER = "login";
    public static final String APP_PREFERENCES_PASSWORD_USER = "password";
    /**
     * Saved state of the save-password switch; when it is true at start-up, onCreate restores the
     * switch and tries the stored credentials.
     */
    public static final String APP_PREFERENCES_IS_SAVE_PASSWORD = "auto_login";
    public static final String APP_PREFERENCES_PERSONAL_ID = "personal_id";
    public static final String APP_PREFERENCES_ROLES_USER = "roles";
    public static final String APP_PREFERENCES_FIO_USER = "fio";
    public static final String APP_PREFERENCES_QUESTION_DATE = "question_date";
    public static final String APP_PREFERENCES_TSK_URL = "tsk_url";
    public static final String TAG = "MainActivity";
    private Button btn_auth;
    private EditText loginET;
    private EditText passwordET;
    private RetrofitApi retrofitApi;
    private Switch switch_save_pass;
    private String login;
    private String password;
    /**
     * Token sent with every login request; it is assigned only in the token task's completion
     * listener, and only when that task succeeded.
     */
    private String device_id;
    /**
     * Read from preferences at start-up, from the switch on each button press, and written back
     * after a successful login.
     */
    private boolean statusSwitch;
    private DialogLoadingFragments myDialogFragment;
    private FragmentManager manager;
    private SharedPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        preferences = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        switch_save_pass = findViewById(R.id.switch_save_pass);
        btn_auth = findViewById(R.id.btn_auth);
        loginET = findViewById(R.id.et_login);
        passwordET = findViewById(R.id.et_password);
        statusSwitch = false;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, only on API 26+
            CharSequence name = getString(R.string.name_notification);
            String description = getString(R.string.description_notification);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Configure the notification channel.
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }

        // Token retrieval is asynchronous. The success listener only logs the token, and the
        // completion listener stores it.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(s -> {
            if (!TextUtils.isEmpty(s)) {
                Log.d(TAG, "device_id успешно получен : " + s);
            } else {
                Log.w(TAG, "device_id пустой...");
            }
        }).addOnCompleteListener(task -> {
            if (task.isSuccessful()) device_id = task.getResult();
        });

        Log.d(TAG, "device_id: " + device_id);
        // When the key is absent, statusSwitch stays false, so a first launch never logs in
        // automatically.
        if (preferences.contains(APP_PREFERENCES_IS_SAVE_PASSWORD))
            statusSwitch = preferences.getBoolean(APP_PREFERENCES_IS_SAVE_PASSWORD, false);

        switch_save_pass.setChecked(statusSwitch);
        // Auto-login needs a stored non-empty login and password. The password is saved as an
        // empty string when the switch was off, so only logins made with the switch on qualify.
        if (statusSwitch) {
            if (preferences.contains(APP_PREFERENCES_LOGIN_USER))
                login = preferences.getString(APP_PREFERENCES_LOGIN_USER, "");
            if (preferences.contains(APP_PREFERENCES_PASSWORD_USER))
                password = preferences.getString(APP_PREFERENCES_PASSWORD_USER, "");

            if (login != null && !login.isEmpty() && password != null && !password.isEmpty()) {
                // start=true changes only how onFailure treats the button; the fields are filled
                // with the same values, so a manual retry sends them again.
                authentication(login, password, true);
                loginET.setText(login);
                passwordET.setText(password);
            }

        }

    }

    /**
     * Reads the typed credentials and the switch state, and an empty login or password only shows
     * a toast. authentication only queues the request, so the button is re-enabled as soon as this
     * method returns.
     */
    public void onClickAuth(View view) {
        btn_auth.setEnabled(false);
        login = String.valueOf(loginET.getText());
        password = String.valueOf(passwordET.getText());
        statusSwitch = switch_save_pass.isChecked();

        if (!login.isEmpty() && !password.isEmpty()) {
            authentication(login, password, false);
        } else {
            Toast.makeText(this, getString(R.string.verify_login_password), Toast.LENGTH_SHORT).show();
        }

        btn_auth.setEnabled(true);
    }

    /**
     * Creates a new dialog, fragment manager reference and RetrofitApi on every call, shows the
     * dialog and then queues the request. Each callback branch dismisses that dialog.
     */
    private void authentication(String login, String password, boolean start) {
        myDialogFragment = new DialogLoadingFragments();
        manager = getSupportFragmentManager();
        retrofitApi = new RetrofitApi();

        Call<Resp> call = retrofitApi.getApi().getResp(login, password, device_id);
        myDialogFragment.show(manager, "dialog");
        call.enqueue(new Callback<Resp>() {

            @Override
            public void onResponse(Call<Resp> call, Response<Resp> response) {
                // Any non-null body counts as a successful login; Retrofit gives a null body for
                // non-2xx responses, which takes the else branch.
                if (response.body() != null) {
                    String cookie = response.body().getCookie();
                    String fio = response.body().getFio();
                    String roles = response.body().getRoles();

                    List<String> tsk_list = new ArrayList<>();
                    List<Task_list> task_list = response.body().getTask_lists();

                    Mnu mnu0 = new Mnu();
                    Mnu mnu1 = new Mnu();
                    Mnu mnu2 = new Mnu();
                    Mnu mnu3 = new Mnu();

                    // Menu slots are filled by index within each task list: indices 0 to 3 go to
                    // mnu0 to mnu3. A later task list overwrites slots set by an earlier one, so
                    // lists with 2 and then 1 menus leave mnu0 from the second list and mnu1 from
                    // the first. Slots never filled keep the empty Mnu created above, and task
                    // values are collected from every menu, including those past index 3.
                    if (task_list != null) {
                        for (int i = 0; i < task_list.size(); i++) {
                            List<Mnu> list_mnu = task_list.get(i).getMnu();
                            Tsk tsk_news = task_list.get(i).getTskNews();
                            if (tsk_news != null)
                                tsk_list.add(tsk_news.getTsk_value());

                            if (list_mnu != null) {
                                for (int j = 0; j < list_mnu.size(); j++) {
                                    switch (j) {
                                        case 0:
                                            mnu0 = list_mnu.get(j);
                                            break;
                                        case 1:
                                            mnu1 = list_mnu.get(j);
                                            break;
                                        case 2:
                                            mnu2 = list_mnu.get(j);
                                            break;
                                        case 3:
                                            mnu3 = list_mnu.get(j);
                                            break;
                                    }

                                    List<Tsk> tsk = list_mnu.get(j).getTsk();

                                    if (tsk != null) {
                                        for (int k = 0; k < tsk.size(); k++) {
                                            tsk_list.add(tsk.get(k).getTsk_value());
                                        }
                                    }

                                }
                            }

                        }
                    }
                    // Each value gets a trailing semicolon, so ["a", "b"] becomes "a;b;" and an
                    // empty list gives "".
                    String tsk_urlS = "";
                    for (String value : tsk_list) {
                        tsk_urlS += value + ";";
                    }

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(APP_PREFERENCES_COOKIE, cookie);
                    editor.putString(APP_PREFERENCES_LOGIN_USER, login);
                    // With the switch off, an empty password is stored, which the start-up check
                    // treats as nothing saved.
                    editor.putString(APP_PREFERENCES_PASSWORD_USER, statusSwitch ? password : "");
                    editor.putBoolean(APP_PREFERENCES_IS_SAVE_PASSWORD, statusSwitch);
                    editor.putString(APP_PREFERENCES_TSK_URL, tsk_urlS);
                    editor.putString(APP_PREFERENCES_PERSONAL_ID, response.body().getPers_id());
                    editor.putString(APP_PREFERENCES_FIO_USER, fio);
                    // Drops the last character, so "1;2;" becomes "1;2"; Math.max keeps an empty
                    // string from reaching substring(0, -1). A null roles leaves any earlier
                    // stored value unchanged.
                    if (roles != null)
                        editor.putString(APP_PREFERENCES_ROLES_USER, roles.substring(0, Math.max(0, roles.length() - 1)));
                    editor.apply();

                    Intent intent = new Intent(MainActivity.this, FirstActivity.class);
                    intent.putExtra(APP_PREFERENCES_COOKIE, cookie);
                    intent.putExtra("mnu0", mnu0);
                    intent.putExtra("mnu1", mnu1);
                    intent.putExtra("mnu2", mnu2);
                    intent.putExtra("mnu3", mnu3);

                    // CLEAR_TOP closes activities above an existing FirstActivity in the task
                    // instead of stacking another one on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    myDialogFragment.dismiss();
                    startActivity(intent);
                } else {
                    myDialogFragment.dismiss();
                    Toast.makeText(getApplicationContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                    btn_auth.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<Resp> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());

                // The automatic attempt never disabled the button, so only the manual path
                // re-enables it here.
                if (!start) {
                    btn_auth.setEnabled(true);
                }
                myDialogFragment.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.error_input_data), Toast.LENGTH_SHORT).show();

            }
        });
    }

}
