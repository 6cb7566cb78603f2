package com.priretia.mvvmhabit.data.source.http.service;

/**
 * 仓库的 Retrofit 接口（RetrofitClient.create 生成）；应用的请求都在 com.zenderio.baby.app.http 的各 Service 里
 */
public interface DemoApiService {
}
