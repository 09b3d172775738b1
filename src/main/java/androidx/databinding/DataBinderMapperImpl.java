package androidx.databinding;

/**
 * Generated per app by the data-binding compiler; DataBindingUtil instantiates it by this name. It merges the
 * app's mapper, added by package name: MergedDataBinderMapper loads "com.ixtavik.posture.DataBinderMapperImpl"
 * on first use, together with the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ixtavik.posture");
    }
}
