/*
 * Supplies one lazily created, shared local data source through getInstance, guarded by
 * double-checked locking on the class and a volatile field.
 */
package com.priretia.mvvmhabit.data.source.local;

/**
 * 本地数据源（单例）
 */
public class LocalDataSourceImpl {
    private volatile static LocalDataSourceImpl INSTANCE = null;

    private LocalDataSourceImpl() {
    }

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }
}
