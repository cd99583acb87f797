/*
 * Looks up a system service on the stored context only when invoked, so a lazy holder can defer
 * the lookup until first use.
 */
package app.launcher;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

/**
 * A lazy system-service lookup on a context; id picks the service (4: InputMethodManager, for
 * BaseActivity2.getInputMethodManager).
 */
public final class ServiceLookup implements Function0 {
    public final int id;
    public final Context context;

    public ServiceLookup(int id, Context context) {
        this.id = id;
        this.context = context;
    }

    @Override
    public Object invoke() {
        if (id == 4) {
            return ContextCompat.getSystemService(context, InputMethodManager.class);
        }
        // Any id other than 4 throws here.
        throw new IllegalArgumentException("No service for id " + id);
    }
}
