package android.databinding;

/**
 * The app's root mapper, loaded by the data-binding runtime; it hands every lookup to the app
 * module's mapper, whose collectDependencies brings in the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in android.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.synetor.patriarch31.DataBinderMapperImpl());
  }
}
