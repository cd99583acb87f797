// Stand-in for androidx.window.extensions.WindowExtensions (see WindowExtensionsProvider). Only the
// called members.
package androidx.window.extensions;

public interface WindowExtensions {
    int getVendorApiLevel();
}
