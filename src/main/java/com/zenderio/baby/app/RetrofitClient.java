/*
 * Builds one shared Retrofit instance over an OkHttp client with 20-second connect and read
 * timeouts, Gson conversion and RxJava2 call adapters. Every request passes through an interceptor
 * that either redirects WX_HOST calls or adds the cached user token. getInstance creates the
 * instance lazily, and create returns service proxies bound to it.
 */
package com.zenderio.baby.app;

import android.text.TextUtils;

import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端：每个请求带上用户 token（请求头 token）。
 * 系统属性 baby.host 可替换服务器地址，baby.wxhost 可替换微信接口 api.weixin.qq.com 的地址。
 */
public class RetrofitClient {
    public static final String TOKEN_HEADER = "token";
    private static final String WX_HOST = "api.weixin.qq.com";

    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request, so a change to the property affects later requests
                    // without rebuilding the client.
                    String wxHost = System.getProperty("baby.wxhost");
                    // Requests to this host never get the token header.
                    if (WX_HOST.equals(request.url().host())) {
                        if (!TextUtils.isEmpty(wxHost)) {
                            HttpUrl to = HttpUrl.get(wxHost);
                            // Only the scheme, host and port are replaced; path and query stay as
                            // they are. HttpUrl.get throws if the property is not a valid http or
                            // https URL.
                            request = request.newBuilder().url(request.url().newBuilder()
                                    .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                        }
                        return chain.proceed(request);
                    }
                    // The token is read on each request, so login or logout takes effect without a
                    // new client; header() replaces any token header already present.
                    String token = UserCache.getInstance().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header(TOKEN_HEADER, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // baby.host is read only here, once, so it must be set before the first getInstance call.
        // The slash is appended because Retrofit requires a base URL that ends in one.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("baby.host", GlobalConfig.HOST) + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        // Double-checked locking: the volatile field makes the built client visible to other
        // threads, and the inner check stops two threads that both saw null from building two
        // clients.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
