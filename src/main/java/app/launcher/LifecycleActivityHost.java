/*
 * Interface for an object that exposes its Activity, registers LifecycleCallback objects under a
 * string key, and starts activities for a result with a request code.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleActivityHost {
    Activity getActivity();

    void registerCallback(String str, LifecycleCallback lifecycleCallback);

    void startActivityForResult(Intent intent, int i);
}
