package app.launcher;

import androidx.media3.common.VideoFrameProcessingException;

public final class PreviewGraphLoader {
    public final FrameProcessorFactory factory;

    public PreviewGraphLoader(FrameProcessorFactoryImpl factory) {
        this.factory = factory;
    }

    public final void loadPreviewGraph() {
        try {
            try {
                ((PreviewGraphLoader) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(FrameProcessorFactory.class).newInstance(this.factory)).loadPreviewGraph();
                return;
            } catch (Exception e) {
                int i = VideoFrameProcessingException.ldCB1esOry9qn;
                // An existing VideoFrameProcessingException is rethrown unchanged; anything else
                // is wrapped in one.
                throw e instanceof VideoFrameProcessingException ? (VideoFrameProcessingException) e : new VideoFrameProcessingException(e);
            }
        } catch (Throwable throwable) {
            // Lets the checked exception escape even though this method declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
