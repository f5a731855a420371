/*
 * Holds the one Retrofit of the app: Gson converter, base URL URLUtil.BaseUrl (RetrofitService
 * names absolute URLs, which replace it). When the system property "mall.server" is set, e.g.
 * "http://127.0.0.1:8080", every request for api.mall.example or mall.example goes to that
 * scheme, host and port instead, with its path and query kept. The property is read on each
 * request, so it may be set after the first call.
 */
package com.misanix.shilian.util;

import android.content.Context;

import com.misanix.shilian.service.URLUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    /** 指向另一台服务器的系统属性, 如 http://127.0.0.1:8080 */
    public static final String SERVER_PROPERTY = "mall.server";

    private static RetrofitHelper instance;
    private Retrofit mRetrofit;

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(redirect(chain.request()));
                    }
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(URLUtil.BaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The context is not needed (callers may pass null).
     */
    public static synchronized RetrofitHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    private static Request redirect(Request request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl target = HttpUrl.parse(server);
        HttpUrl url = request.url();
        if (target == null || !("api.mall.example".equals(url.host()) || "mall.example".equals(url.host()))) {
            return request;
        }
        HttpUrl newUrl = url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(newUrl).build();
    }
}
