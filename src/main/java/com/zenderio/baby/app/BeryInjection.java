/*
 * Assembles the DemoRepository that the ViewModel factory uses, from an API service made by
 * RetrofitClient plus HTTP and local data sources.
 */
package com.zenderio.baby.app;

import com.priretia.mvvmhabit.data.DemoRepository;
import com.priretia.mvvmhabit.data.source.http.HttpDataSourceImpl;
import com.priretia.mvvmhabit.data.source.http.service.DemoApiService;
import com.priretia.mvvmhabit.data.source.local.LocalDataSourceImpl;

/**
 * description ：Beriyi 数据仓库注入类
 */
public class BeryInjection {

    /**
     * Each call goes through RetrofitClient.create again before handing the service to the
     * getInstance methods.
     */
    public static DemoRepository provideDemoRepository() {
        DemoApiService demoApiService = RetrofitClient.getInstance().create(DemoApiService.class);
        return DemoRepository.getInstance(HttpDataSourceImpl.getInstance(demoApiService),
                LocalDataSourceImpl.getInstance());
    }
}
