package app.launcher;

import android.content.Intent;

/**
 * Listener in ProfileHost's registry: gets each broadcast ProfileHost receives that has an action
 * (LambdaDispatcher case 27 calls it).
 */
public interface BroadcastListener {
    void onReceive(Intent intent, String action);
}
