/*
 * Holds one shared manager that builds Retrofit service proxies for a given base URL. The holder
 * class makes the JVM create the instance lazily and thread-safely on the first getInstance call.
 * Service methods return RxJava 2 Observables, and an empty body becomes null before Gson parses
 * anything.
 */
package com.velmerex.xiake.vivo.http;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.velmerex.xiake.vivo.factory.NullGsonConverterFactory;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description Retrofit管理类
 */
public class RetrofitManager {

    private static final int DEFAULT_TIMEOUT = 5;

    private static class RetrofitManagerHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    private RetrofitManager() {

    }

    public static RetrofitManager getInstance() {
        return RetrofitManagerHolder.INSTANCE;
    }

    public <S> S create(Class<S> service, String baseUrl) {
        // Each call builds a new Retrofit and client; the empty-body factory must stay before
        // Gson, because Gson accepts every type and would otherwise be asked first.
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(new NullGsonConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    private OkHttpClient getOkHttpClient() {
        // NO_PROXY ignores any system proxy, and the 5-second limit applies separately to connect,
        // read and write.
        return new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)//添加错误重试机制
                .build();
    }

}
