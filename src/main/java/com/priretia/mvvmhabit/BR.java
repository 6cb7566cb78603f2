package com.priretia.mvvmhabit;

/** Kept by hand: the ids the data-binding compiler would generate (DataBinderMapperImpl.InnerBrLookup). */
public class BR {
    public static final int _all = 0;
    public static final int toolbarViewModel = 1;
    public static final int adapter = 2;
    public static final int viewModel = 3;
}
