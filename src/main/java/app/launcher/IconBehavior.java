package app.launcher;

/** How an icon in a list behaves (ScaledDrawableItem): drawn highlighted, taking clicks. */
public interface IconBehavior {
    boolean isHighlighted();

    boolean isClickable();
}
