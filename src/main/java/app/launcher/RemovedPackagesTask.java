package app.launcher;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * IconPackObserver's task for removed icon pack apps (flag 0x20000, the "icon pack" category):
 * icons drawn from those packs (custom icons whose source_ippn is one of [packageNames]) can no
 * longer load, so the icons are drawn again and fall back. GUESS: the custom-icon store that would
 * also drop those choices (LoadCustomIconsSuspend's repository) is not in the tree.
 */
public final class RemovedPackagesTask implements Function2<Object, Object, Object> {
    public final IconPackObserver observer;
    public final List<String> packageNames;

    public RemovedPackagesTask(IconPackObserver observer, List<String> packageNames, Continuation continuation) {
        this.observer = observer;
        this.packageNames = packageNames;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        observer.reloadIcons();
        return Unit.INSTANCE;
    }
}
