package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper (which pulls in the adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Mappers added in this constructor are the ones the merged mapper searches when it looks up a
   * layout.
   */
  DataBinderMapperImpl() {
    addMapper(new com.renvilia.shigongtong.DataBinderMapperImpl());
  }
}
