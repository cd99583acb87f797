package app.launcher;

/** The view AnimatorUpdateAdapter moves: its offsets, the amplitude they scale by, and a redraw. */
public abstract class AnimatedView {
    public float offsetX;
    public float offsetY;
    public float amplitude;

    public abstract void redraw();
}
