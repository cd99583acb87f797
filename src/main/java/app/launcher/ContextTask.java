/*
 * Loads a Lottie composition synchronously from a raw resource when called, so the work can be
 * handed to an executor. The context is held weakly, and fallbackContext is used once it has been
 * collected.
 */
package app.launcher;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextTask implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int type;
    public final String key;

    public ContextTask(WeakReference contextRef, Context fallbackContext, int type, String key) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.type = type;
        this.key = key;
    }

    @Override
    public final Object call() {
        Context context = (Context) this.contextRef.get();
        Context context1 = context == null ? this.fallbackContext : context;
        // type is passed as the raw resource id and key as the cache key.
        return LottieCompositionFactory.fromRawResSync(context1, this.type, this.key);
    }
}
