/*
 * Suspend body that refreshes a WallpaperCollectionActivity, animates its preview and then
 * launches a LoadCollectionBlock in the activity's lifecycle scope. Every stage value runs the
 * same three steps in the same order. Because the block is launched in the lifecycle scope, it is
 * tied to the activity's lifecycle instead of to this body.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WallpaperLoadCoroutine extends LambdaBase implements SuspendBody {
    public final int stage;
    public final WallpaperCollectionActivity activity;

    public WallpaperLoadCoroutine(WallpaperCollectionActivity wallpaperCollectionActivity, int i) {
        super(0);
        this.stage = i;
        this.activity = wallpaperCollectionActivity;
    }

    @Override
    public final Object invokeSuspend() {
        Unit unit = Unit.INSTANCE;
        WallpaperCollectionActivity wallpaperCollectionActivity = this.activity;
        switch (this.stage) {
            case 0:
                // The refresh and the animation run synchronously before the collection load is
                // launched.
                wallpaperCollectionActivity.refreshWallpapers();
                wallpaperCollectionActivity.animateWallpaperPreview();
                // The launch returns without waiting for LoadCollectionBlock, so this body
                // completes while the load may still be running.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(wallpaperCollectionActivity), null, new LoadCollectionBlock(wallpaperCollectionActivity, null), 3);
                return unit;
            default:
                wallpaperCollectionActivity.refreshWallpapers();
                wallpaperCollectionActivity.animateWallpaperPreview();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(wallpaperCollectionActivity), null, new LoadCollectionBlock(wallpaperCollectionActivity, null), 3);
                return unit;
        }
    }
}
