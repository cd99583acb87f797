/*
 * Holds the setup for sending video frames to a preview processor: output surface, listeners,
 * effects, handler and a state counter. queueInput checks that state is still 0 and that effects
 * and both listeners were set beforehand, builds a handler on the calling thread's looper,
 * normalises the input colour info and asks the processor to load its preview graph.
 * VideoFrameProcessingException is wrapped with the input; other throwables pass through
 * unchanged.
 */
package app.launcher;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.video.VideoSink;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class VideoFrameSink {
    /**
     * One executor shared by every instance as the default, assigned in the constructor.
     */
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor(1);
    public final Context context;
    public Pair currentSurface;
    public Executor executor;
    public VideoHandler handler;
    public HandlerFactory handlerFactory;
    public FrameListener frameListener;
    public List pendingEffects;
    public PendingState pendingState;
    public final PreviewGraphLoader processor;
    public SinkListener sinkListener;
    /**
     * Starts at 0; queueInput accepts input only at 0, and isReady reports true only at 1.
     */
    public int state;

    public VideoFrameSink(SinkBuilder builder) {
        this.context = (Context) builder.context;
        PreviewGraphLoader previewGraphLoader = (PreviewGraphLoader) builder.processor;
        // A missing processor fails construction here rather than later in queueInput.
        Assertions.checkNotNull(previewGraphLoader);
        this.processor = previewGraphLoader;
        this.handlerFactory = HandlerFactory.DEFAULT;
        this.pendingState = PendingState.DEFAULT;
        this.executor = DIRECT_EXECUTOR;
        this.state = 0;
    }

    public final void setTimestampOffset(long j) {
        Assertions.checkNotNull(null);
        throw null;
    }

    public final void queueInput(OffsetKeyed offsetKeyed) {
        try {
            // Before this call pendingEffects, frameListener and sinkListener must all be set,
            // otherwise Assertions throws IllegalStateException or NullPointerException.
            Assertions.checkState(this.state == 0);
            Assertions.checkNotNull(this.pendingEffects);
            boolean z = false;
            if (this.frameListener != null && this.sinkListener != null) {
                z = true;
            }
            Assertions.checkState(z);
            HandlerFactory handlerFactory2 = this.handlerFactory;
            // Looper.myLooper is null on a thread without a looper, so queueInput must run on a
            // looper thread.
            Looper myLooper = Looper.myLooper();
            Assertions.checkNotNull(myLooper);
            this.handler = handlerFactory2.createHandler(myLooper, null);
            ColorInfo colorInfo = offsetKeyed.colorInfo;
            if (colorInfo != null) {
                int colorTransfer = colorInfo.colorTransfer;
                // Only transfers 7 and 6 are kept; for example a transfer of 3, or no colour info
                // at all, becomes ColorInfo.DEFAULT.
                if (colorTransfer != 7 && colorTransfer != 6) {
                    colorInfo = ColorInfo.DEFAULT;
                }
            } else {
                colorInfo = ColorInfo.DEFAULT;
            }
            if (colorInfo.colorTransfer == 7) {
                Object fallback = ColorInfo.DEFAULT;
            }
            try {
                // Keeps the checked exception reachable for the catch below
                if (false) {
                    throw (VideoFrameProcessingException) null;
                }
                PreviewGraphLoader previewGraphLoader = this.processor;
                Objects.requireNonNull(this.handler);
                ProcessorOption processorOption = ProcessorDefaults.DEFAULT_OPTION;
                CompositorSettings compositorSettings = CompositorSettings.DEFAULT;
                previewGraphLoader.loadPreviewGraph();
                Pair pair = this.currentSurface;
                if (pair != null) {
                    Surface surface = (Surface) pair.first;
                    int rotation = ((SurfaceInfo) pair.second).rotation;
                }
                AndroidVersion.ensureSupported(this.context);
                throw null;
            } catch (VideoFrameProcessingException e) {
                // Processing failures are reported together with the input that caused them.
                throw new VideoSink.VideoSinkException(e, offsetKeyed);
            }
        } catch (Throwable thrown) {
            // Everything, including the wrapped exception above, is rethrown as the same object
            // without a further wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isReady() {
        return this.state == 1;
    }

    public final void setVideoSurface(Surface surface, SurfaceInfo surfaceInfo2) {
        Pair pair = this.currentSurface;
        // Setting the same surface with equal info leaves the stored pair untouched.
        if (pair != null && ((Surface) pair.first).equals(surface) && ((SurfaceInfo) this.currentSurface.second).equals(surfaceInfo2)) {
            return;
        }
        this.currentSurface = Pair.create(surface, surfaceInfo2);
        int rotation = surfaceInfo2.rotation;
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
