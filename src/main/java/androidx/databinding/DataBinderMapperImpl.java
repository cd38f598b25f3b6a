package androidx.databinding;

/**
 * The app's mapper, as the data-binding build generates it: DataBindingUtil creates it and asks
 * each mapper added here (and the mappers they collect) for a layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalvara.android.DataBinderMapperImpl());
        addMapper(new com.zalvara.payments.DataBinderMapperImpl());
        addMapper(new com.evvitix.helpers.DataBinderMapperImpl());
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
