package app.launcher;

/**
 * Settings rows' tap actions that capture one value; kind picks what a tap does.
 * 28: the settings root's Pro row (UpsellScreen): opens the captured ProScreenOption, as the home
 *     menu's Pro row does (SurveyDismissAction 0); its click handler keeps the licence check.
 */
public final class TextColorModeListener implements PrefDefinition.OnClickListener {
    public final int kind;
    public final Object captured;

    public TextColorModeListener(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        switch (this.kind) {
            case 28:
                ((ProScreenOption) this.captured).clickHandler.transform(holder.itemView);
                return true;
            default:
                throw new IllegalStateException("No known action for kind " + this.kind);
        }
    }
}
