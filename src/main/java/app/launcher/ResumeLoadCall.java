/*
 * Keeps the state of a suspended LoaderHost.resumeLoad call between resumptions: the label, the
 * outer host and an open FileInputStream. invokeSuspend stores the resumed result and calls
 * resumeLoad again with this same object.
 */
package app.launcher;

import java.io.FileInputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeLoadCall extends ContinuationImpl {
    public Object result;
    public int label;
    public LoaderHost outer;
    public FileInputStream stream;
    public final LoaderHost host;

    public ResumeLoadCall(LoaderHost loaderHost, Continuation continuation) {
        super(continuation);
        this.host = loaderHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.resumeLoad(this);
    }
}
