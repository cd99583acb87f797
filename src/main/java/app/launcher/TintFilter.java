package app.launcher;

/**
 * The look settings' "tint all apps and search" switch (TINT_ALL_APPS_AND_SEARCH_BACKGROUND) as a
 * change filter: the change is always accepted; the drawer and search pages read the setting when
 * they are built.
 */
public final class TintFilter implements BooleanFilter {
    public final LookPrefScreen screen;

    public TintFilter(LookPrefScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean accept(boolean tint) {
        return true;
    }
}
