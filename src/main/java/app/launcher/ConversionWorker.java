/*
 * Runs a Host conversion on Kotlin's default coroutine dispatcher. The constructor gives the
 * superclass a ContinuationInvoker wrapping the success callback, along with the conversion
 * function, reference width and default flag. It keeps the error queue, label, default flag and
 * icon service in its own fields. convertAsync switches to Dispatchers.getDefault() and runs a
 * ConversionCoroutine. The coroutine can reach the inherited conversion only through the static
 * callSuperConvertAsync, because superConvertAsync is private.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ConversionWorker extends Host {

    public final String name;
    public final boolean isDefault;

    public final IconService source;

    public final PlaybackQueue callback;

    public ConversionWorker(
            int requestCode,
            String key,
            int flags,
            ClickListener success,
            PlaybackQueue error,
            String label,
            QuadFunction conversion,
            int referenceWidth,
            boolean isDefault,
            ItemComponents components,
            IconService source
    ) {
        // The invoker is built with arity 2 and points at suspendConversion0 on DensityRounding by
        // its JVM signature, which takes a Function1, a Context and a Continuation.
        super(
                components,
                requestCode,
                key,
                flags,
                new ContinuationInvoker(
                        2,
                        success,
                        DensityRounding.class,
                        "suspendConversion0",
                        "_init_$suspendConversion0(Lkotlin/jvm/functions/Function1;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0,
                        0
                ),
                conversion,
                referenceWidth,
                isDefault,
                null,
                256
        );
        this.callback = error;
        this.name = label;
        this.isDefault = isDefault;
        this.source = source;
    }

    // Lets the coroutine body reach the superclass implementation of convertAsync.
    public static final Object callSuperConvertAsync(
            ConversionWorker worker,
            Context context,
            boolean flag,
            Continuation continuation
    ) {
        return worker.superConvertAsync(context, flag, continuation);
    }

    @Override
    public final boolean isEnabled() {
        return this.isDefault;
    }

    @Override
    public final Object convertAsync(
            final Context context,
            final boolean flag,
            final Continuation continuation
    ) {
        // withContext suspends the caller until the ConversionCoroutine finishes on the default
        // dispatcher. When it actually suspends, it returns the coroutine-suspended marker instead
        // of a result.
        return BuildersKt.withContext(Dispatchers.getDefault(), new ConversionCoroutine(this, context, flag, null), continuation);
    }

    /**
     * Calling convertAsync here would reach this class's override and start another coroutine, not
     * Host's implementation.
     */
    private Object superConvertAsync(Context context, boolean flag, Continuation continuation) {
        return super.convertAsync(context, flag, continuation);
    }
}
