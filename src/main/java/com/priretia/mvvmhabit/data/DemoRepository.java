/*
 * Holds one shared repository built from an HTTP data source and a local data source, created on
 * the first getInstance call with double-checked locking on the class.
 */
package com.priretia.mvvmhabit.data;

import com.priretia.mvvmhabit.data.source.http.HttpDataSourceImpl;
import com.priretia.mvvmhabit.data.source.local.LocalDataSourceImpl;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * 数据仓库：网络数据源与本地数据源的统一入口（单例）
 */
public class DemoRepository extends BaseModel {
    /**
     * Declared volatile so a thread that reads INSTANCE outside the lock sees a fully constructed
     * object.
     */
    private volatile static DemoRepository INSTANCE = null;
    private final HttpDataSourceImpl mHttpDataSource;
    private final LocalDataSourceImpl mLocalDataSource;

    private DemoRepository(HttpDataSourceImpl httpDataSource, LocalDataSourceImpl localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Only the first call's sources are kept; later calls return that instance and ignore their
     * arguments.
     */
    public static DemoRepository getInstance(HttpDataSourceImpl httpDataSource, LocalDataSourceImpl localDataSource) {
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }
}
