/*
 * One callback class serves two roles, picked by kind. Kind 0 receives a list and rebuilds the
 * activity's gestureHandler container from it, while any other kind receives a Boolean and toggles
 * that container's visibility. Null input is ignored, and both paths return UnitValue.INSTANCE.
 */
package app.launcher;

import dralalio.launcher.ui.HomeActivity;

import java.util.HashMap;
import java.util.List;

public final class HomeActivityCallback extends LambdaBase implements ValueTransform {
    public final int kind;
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object transform(Object p0) {
        switch (kind) {
            case 0:
                List list = (List) p0;
                if (list != null) {
                    HomeActivity activity = this.activity;
                    AppContainer appContainer = activity.gestureHandler;
                    if (appContainer == null) {
                        appContainer = null;
                    }
                    // The new list replaces the old one, then the cached map and progress are
                    // reset before measure and render, so nothing computed for the previous list
                    // survives.
                    appContainer.container = list;
                    LayoutState profile =
                            appContainer.dataHolder;
                    ((HashMap) profile.map).clear();
                    profile.progress = 0.0F;
                    appContainer.measure();
                    appContainer.render();
                }
                return UnitValue.INSTANCE;

            default:
                Boolean bool = (Boolean) p0;
                if (bool != null) {
                    HomeActivity activity = this.activity;
                    AppContainer appContainer = activity.gestureHandler;
                    if (appContainer == null) {
                        appContainer = null;
                    }
                    boolean b = bool.booleanValue();
                    // Rendering and invalidating happen only on a real change, so passing true
                    // twice in a row redraws once.
                    if (appContainer.visible != b) {
                        appContainer.visible = b;
                        appContainer.render();
                        appContainer.view.invalidate();
                    }
                }
                return UnitValue.INSTANCE;
        }

    }
}
