// Stand-in for androidx.window.extensions (androidx.window.extensions:extensions), the window
// extensions a device maker ships on the device; no registry serves it here. As on a device that
// ships none (and as the published library's own stub does), asking for them throws
// UnsupportedOperationException. Only the called members.
package androidx.window.extensions;

public class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("No window extensions on this device");
    }
}
