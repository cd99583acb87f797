package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * IconPackObserver's refresh of the Dots pack's icons (launched in its scope when the Dots pack is
 * chosen and the account is not restricted): the icons are drawn again. GUESS: what else the
 * Dots pack refreshes (its colours follow the wallpaper, see onWallpaperChanged) is not in the tree.
 */
public final class DotsIconsRefreshTask implements Function2<Object, Object, Object> {
    public final IconPackObserver observer;

    public DotsIconsRefreshTask(IconPackObserver observer, Continuation continuation) {
        this.observer = observer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        observer.reloadIcons();
        return Unit.INSTANCE;
    }
}
