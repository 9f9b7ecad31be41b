package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads by this name: it merges the app module's mapper, which in
 * turn names the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.com.quamerel.superfleet.driver.DataBinderMapperImpl());
  }
}
