package app.launcher;

import android.view.View;
import android.widget.ImageView;

import coil.request.ImageRequest;
import coil.request.ImageResult;
import coil.target.Target;
import coil.target.ViewTarget;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Listener (a Coil ImageRequest.Listener) of the full-size wallpaper load behind the opened
 * preview (ClickAction 16): the loaded image becomes what the apply button sets
 * (placeholderDrawable; Coil has set it on the preview view before it calls onSuccess); success or
 * failure ends the loading state (loading.flag, which the end of the open animation reads to show
 * the loading animation) and hides the loading animation.
 */
public final class PreviewLoadListener implements ImageRequest.Listener {
    public final ChangeFlag loading;
    public final WallpaperCollectionActivity activity;

    public PreviewLoadListener(ChangeFlag loading, WallpaperCollectionActivity activity) {
        this.loading = loading;
        this.activity = activity;
    }

    @Override
    public void onStart(ImageRequest request) {
    }

    @Override
    public void onCancel(ImageRequest request) {
    }

    @Override
    public void onSuccess(ImageRequest request, ImageResult.Metadata metadata) {
        loading.flag = false;
        Target target = request.getTarget();
        View view = target instanceof ViewTarget ? ((ViewTarget<?>) target).getView() : null;
        if (view instanceof ImageView) {
            activity.placeholderDrawable = ((ImageView) view).getDrawable();
        }
        activity.refreshWallpapers();
    }

    @Override
    public void onError(ImageRequest request, Throwable error) {
        loading.flag = false;
        activity.refreshWallpapers();
    }
}
