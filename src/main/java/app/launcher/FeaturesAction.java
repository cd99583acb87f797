package app.launcher;

/**
 * FeaturesScreen's rows without a setting of their own: 0 the at-a-glance row, 1 the launcher
 * button switch (stored as is), 2 the gesture navigation explainer. GUESS: the at-a-glance screen
 * and the gesture dialog are not in the tree, so their taps fall through to the row (nothing).
 */
public final class FeaturesAction implements PrefDefinition.OnClickListener, BooleanFilter {
    public final FeaturesScreen screen;
    public final int kind;

    public FeaturesAction(FeaturesScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        return false;
    }

    @Override
    public boolean accept(boolean it) {
        return true;
    }
}
