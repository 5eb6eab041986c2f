package androidx.databinding;

/**
 * Mapper that DataBindingUtil creates in its static initialiser (normally generated per app by
 * the data-binding compiler). It hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syvatra.app.DataBinderMapperImpl());
  }
}
