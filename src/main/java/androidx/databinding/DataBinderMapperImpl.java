package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's layouts and the databinding-adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.garvemex.simple.calculator.scientific.DataBinderMapperImpl());
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
