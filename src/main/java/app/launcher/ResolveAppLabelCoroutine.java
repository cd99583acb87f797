/*
 * Builds a localized "open app" button label for an intent as a coroutine block. invokeSuspend
 * resolves the intent through the package manager of the FileState's context, then returns one of
 * three strings: a fallback text when nothing resolves, the button format filled with a fixed name
 * when the match value is zero, or the format filled with the resolved activity's label. invoke
 * builds a fresh copy bound to the given continuation and runs it at once.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import dralalio.launcher.R;

import np.NPFog;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResolveAppLabelCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final FileState environment;
    public final Intent intent;

    public ResolveAppLabelCoroutine(FileState environment, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.environment = environment;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveAppLabelCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any lookup runs.
        ResultUtils.throwOnFailure(obj);
        FileState fileState = environment;
        ResolveInfo resolveInfo = IntentResolver.resolveActivity(fileState.getContext().getPackageManager(), intent, false);
        Context context = fileState.getContext();
        if (resolveInfo == null) {
            return context.getString(NPFog.d(2124029977));
        }
        // A zero match value gets a fixed name from a string resource instead of the resolved
        // label.
        if (resolveInfo.match == 0) {
            return context.getString(R.string.button_open_app, context.getString(NPFog.d(2124030196)));
        }
        return context.getString(R.string.button_open_app, resolveInfo.loadLabel(context.getPackageManager()));
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResolveAppLabelCoroutine(environment, intent, completion);
    }
}
