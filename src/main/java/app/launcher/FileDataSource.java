package app.launcher;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * The fourth of AppBootstrap's parallel start-up loads: once the preferences load is done, reads the
 * niagarald account file (Manager's "niagarald_data", the signed-in account as JSON) off the main
 * thread. Its text (null when there is none or it cannot be read) is the startup request's 4th value,
 * which ServiceFactory3 hands to Manager.
 */
public final class FileDataSource extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Deferred preferences;
    public int label;

    public FileDataSource(Context context, Deferred preferences, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FileDataSource) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.preferences.await(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        File file = new File(this.context.getFilesDir(), "niagarald_data");
        if (!file.exists()) {
            return null;
        }
        try {
            return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileDataSource(this.context, this.preferences, continuation);
    }
}
