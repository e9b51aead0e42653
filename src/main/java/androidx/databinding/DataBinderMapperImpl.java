/*
 * Its constructor registers the app package's generated mapper through addMapper, so the merged
 * mapper can consult it for the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in the databinding-adapters
 * library's mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.garvemex.simple.calculator.scientific.DataBinderMapperImpl());
    }
}
