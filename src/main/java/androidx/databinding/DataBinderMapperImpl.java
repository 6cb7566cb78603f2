package androidx.databinding;

/** Kept by hand, as the data-binding compiler would generate it: the app's mapper, which DataBindingUtil loads. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.priretia.mvvmhabit.DataBinderMapperImpl());
    }
}
