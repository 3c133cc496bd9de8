/*
 * Builds the Retrofit service for server calls on an OkHttp client with 60-second connect, read
 * and write timeouts. It registers scalar and SimpleXML converters, and the base URL can be
 * overridden by a system property.
 */
package group.ytos.udsu;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitApi {

    private Api api;

    /**
     * Each call builds a new client and Retrofit instance and replaces api, so every caller gets
     * its own Api object.
     */
    public Api getApi(){

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        OkHttpClient client = new OkHttpClient.Builder().
                addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit mainRetrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("udsu.baseUrl", MainActivity.BASE_URl))
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(SimpleXmlConverterFactory.create())
            .build();
        api = mainRetrofit.create(Api.class);
        return api;
    }
}
