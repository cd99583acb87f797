/*
 * Marker interface: implementers are IInterface binder types with no added members.
 */
package app.launcher;

import android.os.IInterface;

public interface AidlInterface extends IInterface {
}
