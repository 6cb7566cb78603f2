/*
 * Keeps one shared HTTP data source wrapping a DemoApiService, created on the first getInstance
 * call under double-checked locking.
 */
package com.priretia.mvvmhabit.data.source.http;

import com.priretia.mvvmhabit.data.source.http.service.DemoApiService;

/**
 * 网络数据源（单例），通过 DemoApiService 访问服务端
 */
public class HttpDataSourceImpl {
    private volatile static HttpDataSourceImpl INSTANCE = null;
    private final DemoApiService apiService;

    private HttpDataSourceImpl(DemoApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Once an instance exists, the service passed on later calls is ignored.
     */
    public static HttpDataSourceImpl getInstance(DemoApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }
}
