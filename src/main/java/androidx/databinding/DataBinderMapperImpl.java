package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; it delegates to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new gzsd.mtys.sdcv.DataBinderMapperImpl());
    }
}
