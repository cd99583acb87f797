package app.launcher;

import java.io.FileInputStream;

/**
 * Resume frame for LoaderHost.resumeLoad, keeping the state and open stream across suspension.
 */
public final class ResumeLoadCall extends SuspendFrame {
    public Object result;
    public int label;
    public LoaderHost outer;
    public FileInputStream stream;
    public final LoaderHost host;

    public ResumeLoadCall(LoaderHost loaderHost, ResumeHandle continuation) {
        super(continuation);
        this.host = loaderHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed before re-entering resumeLoad.
        this.label |= Integer.MIN_VALUE;
        return this.host.resumeLoad(this);
    }
}
