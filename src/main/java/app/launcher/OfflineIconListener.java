package app.launcher;

import android.view.View;
import android.widget.ImageView;

import coil.request.ImageRequest;
import coil.request.ImageResult;

/**
 * The wallpaper tiles' image-load listener (a Coil ImageRequest.Listener): the no-connection icon a
 * tile shows is revealed when its image could not be loaded and hidden again when one was.
 */
public final class OfflineIconListener implements ImageRequest.Listener {
    public final ImageView offlineIcon;

    public OfflineIconListener(ImageView offlineIcon) {
        this.offlineIcon = offlineIcon;
    }

    @Override
    public void onStart(ImageRequest request) {
    }

    @Override
    public void onCancel(ImageRequest request) {
    }

    @Override
    public void onSuccess(ImageRequest request, ImageResult.Metadata metadata) {
        offlineIcon.setVisibility(View.GONE);
    }

    @Override
    public void onError(ImageRequest request, Throwable error) {
        offlineIcon.setVisibility(View.VISIBLE);
    }
}
