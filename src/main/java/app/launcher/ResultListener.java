/*
 * Binder callback interface that delivers a result Bundle, and its calls may throw
 * RemoteException.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener extends IInterface {

    void onResult(Bundle result) throws RemoteException;

}
