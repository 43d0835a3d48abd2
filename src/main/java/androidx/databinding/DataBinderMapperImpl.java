package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this exact name. The data binding compiler normally
 * writes it; here it is written by hand and adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.albebex.app.DataBinderMapperImpl());
  }
}
