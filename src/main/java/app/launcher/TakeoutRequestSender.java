package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public final class TakeoutRequestSender extends SuspendBlock implements SuspendFunction {
    public final UsageReportManager manager;
    public final FileStore file;

    public TakeoutRequestSender(UsageReportManager usageReportManager, FileStore fileStore, ContinuationHandle continuation) {
        super(2, continuation);
        this.manager = usageReportManager;
        this.file = fileStore;
    }

    @Override // app.launcher.SuspendBlock
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new TakeoutRequestSender(this.manager, this.file, continuation);
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh frame around the given continuation before running it.
        return ((TakeoutRequestSender) create((ContinuationHandle) obj2, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.launcher.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failed result from the previous step is rethrown here before any request is made.
        ResultUtils.throwOnFailure(obj);
        HomeStore homeStore = this.manager.appScope;
        TextureFill fill = new TextureFill(TakeoutRequestOkResponse.Companion.serializer());
        RequestOptions options = new RequestOptions();
        // Sends the file and decodes the reply as a takeout ok response.
        return ((ConnectionChecker) homeStore).request(this.file, fill, options);
    }
}
