/*
 * Builds a Media3 previewing video graph factory by reflection from a stored frame processor
 * factory, and rethrows any failure without declaring it.
 */
package app.launcher;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

public final class PreviewGraphLoader {
    public final VideoFrameProcessor.Factory factory;

    public PreviewGraphLoader(VideoFrameProcessor.Factory factory) {
        this.factory = factory;
    }

    public final void loadPreviewGraph() {
        try {
            try {
                // Finds the nested Factory class by name and calls its constructor that takes a
                // VideoFrameProcessor.Factory.
                Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(VideoFrameProcessor.Factory.class).newInstance(this.factory);
                return;
            } catch (Exception e) {
                // A missing class or constructor, or a constructor that throws, is wrapped as a
                // checked VideoFrameProcessingException.
                throw VideoFrameProcessingException.from(e);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the throw here lets the method end without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
