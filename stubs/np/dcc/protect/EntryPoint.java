// Stand-in for the protector's loader np.dcc.protect.EntryPoint: the native library it would load
// is not here, so it does nothing.
package np.dcc.protect;

public final class EntryPoint {
    private EntryPoint() {
    }

    public static void stub(int index) {
    }
}
