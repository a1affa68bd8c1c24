// Stand-in for androidx.core's FileProvider (its resources clash with the support library's in one
// resource table): hands on to the support library's twin, which reads its paths from the
// provider's "android.support.FILE_PROVIDER_PATHS" meta-data.
package androidx.core.content;

public class FileProvider extends android.support.v4.content.FileProvider {
}
