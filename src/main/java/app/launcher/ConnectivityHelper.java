/*
 * Static wrapper returning the given ConnectivityManager's active network, or null when there is
 * none.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class ConnectivityHelper {
    public static final Network getActiveNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }
}
