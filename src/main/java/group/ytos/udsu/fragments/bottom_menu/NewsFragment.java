/*
 * Loads the news list for the current user and shows it in a vertical list, saving each item's
 * picture to app-private storage. onCreateView reads a Mnu from the arguments. When it has a name
 * and at least one tsk entry, it shows a loading dialog, sends the stored cookie to getNews, and
 * on reply starts the image downloads and binds a NewsAdapter; otherwise it shows a placeholder
 * text. The context field set in that branch is used later by the reply callback,
 * DownloadingImages and every DownloadImageTask.
 */
package group.ytos.udsu.fragments.bottom_menu;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.adapters.NewsAdapter;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.auth.Mnu;
import group.ytos.udsu.model.news.News;
import group.ytos.udsu.model.news.OneNews;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {

    /**
     * Appended to "mnu" to form the argument key, so the menu is read from "mnu0".
     */
    public static final String numberTab = "0";
    private static final String TAG = "NewsFragment";
    /**
     * Static, so the last cookie read is kept across instances; when preferences hold no "cookie"
     * entry, the earlier value, or null, goes into the request.
     */
    private static String cookie;

    private Context context;
    private FragmentManager manager;
    private SharedPreferences preferences;
    private DialogLoadingFragments myDialogFragment;
    private TextView tv_no_services;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_news, container, false);

        final Mnu mnu = (Mnu) getArguments().getSerializable("mnu" + numberTab);

        Log.d("CHECK", "CHECK DONE!");
        Log.d("CHECK", String.valueOf(getContext()));
        // If mnu exists but fails the check below, this title is replaced by the app name in the
        // placeholder branch.
        if (mnu != null) getActivity().setTitle(mnu.getName());

        tv_no_services = v.findViewById(R.id.tv_no_services_educational);
        recyclerView = v.findViewById(R.id.recycler_view_news);

//  Проверка на наличие услуг
        if (mnu != null && mnu.getName() != null && mnu.getTsk() != null && mnu.getTsk().size() >= 1) {

            // Kept in a field because the reply callback and the image tasks use it after this
            // method has returned.
            context = getContext();

            manager = getFragmentManager();
            myDialogFragment = new DialogLoadingFragments();
            // Both callbacks dismiss this dialog through the field, so it has to be set before the
            // request is enqueued.
            myDialogFragment.show(manager, "dialog");

            preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            if (preferences.contains("cookie")) {
                cookie = preferences.getString("cookie", "");
            }

//  Запрос
            Api api = new RetrofitApi().getApi();
            GeneratedPV generatedPV = new GeneratedPV();
            final String p_v = generatedPV.getP_v();

            // The cookie is sent as an "id=<cookie>" string together with p_v.
            String code = "id=" + cookie;
            api.getNews(code, p_v).enqueue(new Callback<News>() {
                @Override
                public void onResponse(Call<News> call, Response<News> response) {
                    // The screen may be gone by the time the reply arrives
                    if (!isAdded()) return;

                    if (response != null && response.body() != null && response.body().getOneNews() != null) {
                        List<OneNews> oneNews = response.body().getOneNews();
                        if (oneNews != null) {
                            // Downloads start before the adapter is set and finish in the
                            // background, so image files can appear after the list is already
                            // bound.
                            DownloadingImages(oneNews);
                            RecyclerView(context, oneNews);
                        } else {
                            Toast.makeText(context, getString(R.string.news_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            Toast.makeText(context, getString(R.string.request_404), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, getString(R.string.request_empty_dat), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // dismiss can throw once the fragment manager has saved its state; here that
                    // case is only logged.
                    try {
                        myDialogFragment.dismiss();
                    } catch (Exception e) {
                        Log.d("CHECK__2", "ERROR ______" + e);
                    }
                }

                @Override
                public void onFailure(Call<News> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    if (!isAdded()) return;
                    // Unlike the success path, this uses dismissAllowingStateLoss, which does not
                    // throw after state has been saved.
                    myDialogFragment.dismissAllowingStateLoss();
                    Toast.makeText(context, getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
//  Отображение заглушки "Услуги отсутствуют"
            toolbar = getActivity().findViewById(R.id.toolbar);
            getActivity().setTitle(R.string.app_name);
            hideServices();
        }
        return v;
    }

//  Метод скрытия услуг (если услуги отсутствуют)
    private void hideServices() {
        // Shows the "no services" text and takes the list out of the layout.
        tv_no_services.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void DownloadingImages(List<OneNews> oneNews) {
        for (OneNews item_news :
                oneNews) {
            Log.d("CHECK", String.valueOf(context));
            // Images live in the private directory from getDir("Images"), named after the news id;
            // e.g. id "17" maps to "17.jpg".
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("Images", Context.MODE_PRIVATE);
            File file = new File(directory, item_news.getId()+ ".jpg");

            // Existing files are not fetched again, so each id is downloaded once while its file
            // remains.
            if (!file.exists()) {
                Log.d(TAG, "onBindViewHolder: download URL");
                new DownloadImageTask(item_news.getId()).execute(item_news.getImages());
            }
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    private void RecyclerView(Context context, List<OneNews> oneNews) {
        // Up to 50 off-screen item views are kept ready, and the pool for view type 0 holds none,
        // so type-0 views beyond that cache are not reused.
        recyclerView.setItemViewCacheSize(50);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new NewsAdapter(context, oneNews));
    }

    /**
     * Downloads one image off the main thread and saves it as "<filename>.jpg" in the same
     * directory that DownloadingImages checks.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        String filename;

        public DownloadImageTask(String filename) {
            this.filename = filename;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {

            String url = strings[0];

            // Only the first URL passed to execute is used; a null URL ends the task without
            // writing a file.
            if (url == null) return null;
            Log.d(TAG, "doInBackground: url - " + url + " id news " + filename);
            Bitmap icon = null;
            try {
                InputStream in = new URL(url).openStream();
                icon = BitmapFactory.decodeStream(in);
                in.close();

                // Retry with the other scheme if the image could not be decoded
                if (icon == null) {
                    if (url.contains("http://"))
                        url = url.replace("http://", "https://");
                    else
                        url = url.replace("https://", "http://");
                    InputStream retryIn = new URL(url).openStream();
                    icon = BitmapFactory.decodeStream(retryIn);
                    retryIn.close();
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            // Null when both attempts fail to decode or an exception was thrown.
            return icon;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread; the bitmap is written as a JPEG at quality 100, replacing
            // any file already there for the same id.
            if (bitmap != null) {
                try {
                    ContextWrapper cw = new ContextWrapper(context);
                    File directory = cw.getDir("Images", Context.MODE_PRIVATE);
                    File file = new File(directory, this.filename + ".jpg");
                    if (!file.exists())
                        file.createNewFile();

                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    Log.d(TAG, "onPostExecute: FILE WRITED");
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }
            } else
                Log.d(TAG, "onPostExecute: IMAGE NULL");

        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
