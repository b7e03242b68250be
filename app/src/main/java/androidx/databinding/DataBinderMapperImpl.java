package androidx.databinding;

/**
 * DataBindingUtil loads this class by name; the Gradle plugin would generate it. It merges the
 * app's mapper (and through it the base library's and the adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Adding the app mapper also adds its dependency, the base library's.
        addMapper(new com.weltatra.www.app.DataBinderMapperImpl());
    }
}
