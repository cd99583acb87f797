/*
 * A suspendable block that sends the stored okhttp Request through the HomeStore that Koin
 * provides, parses the reply as TakeoutRequestOkResponse, and returns what the request call
 * yields.
 */
package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class TakeoutRequestSender extends SuspendBlock implements Function2<Object, Object, Object> {
    public final UsageReportManager manager;
    public final okhttp3.Request file;

    public TakeoutRequestSender(UsageReportManager usageReportManager, okhttp3.Request fileStore, Continuation continuation) {
        super(2, continuation);
        this.manager = usageReportManager;
        this.file = fileStore;
    }

    @Override // app.launcher.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        return new TakeoutRequestSender(this.manager, this.file, continuation);
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        // obj is taken as the CoroutineScope and obj2 as the continuation; the block then runs
        // once with UnitValue.INSTANCE as its input.
        return ((TakeoutRequestSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.launcher.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any request is made.
        ResultUtils.throwOnFailure(obj);
        HomeStore homeStore = (HomeStore) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null);
        JsonResponseParser fill = new JsonResponseParser(TakeoutRequestOkResponse.Companion.serializer());
        RequestOptions options = new RequestOptions();
        // Default RequestOptions are used, and the parser decodes the body with the response
        // class's serializer.
        return ((ConnectionChecker) homeStore).request(this.file, fill, options);
    }
}
