package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.launcher.RoundedImageOutlineProvider;

/**
 * An image clipped to a rounded rectangle of its content area (inside the padding): the wallpaper
 * preview of the look settings and the wallpaper picker. The outline comes from outlinePath, rebuilt
 * whenever the size, padding or corner radius changes (RoundedImageOutlineProvider).
 */
public class RoundedImageView extends AppCompatImageView {
    /** The content area's rounded rectangle. */
    public final Path outlinePath = new Path();
    public float cornerRadius;
    /** The content area: its left edge, width and height. */
    public int paddingLeft;
    public int width;
    public int height;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new RoundedImageOutlineProvider(this));
        setClipToOutline(true);
    }

    /** Whether the corners meet, so that the shape is a circle or a pill. */
    public static boolean isOval(RoundedImageView view) {
        return view.cornerRadius > 0f && view.cornerRadius * 2f >= Math.min(view.width, view.height);
    }

    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        updateOutline();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateOutline();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        updateOutline();
    }

    private void updateOutline() {
        // The superclass constructor may set padding before this class's fields exist.
        if (outlinePath == null) {
            return;
        }
        paddingLeft = getPaddingLeft();
        width = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
        height = Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
        outlinePath.reset();
        outlinePath.addRoundRect(paddingLeft, getPaddingTop(), paddingLeft + width, getPaddingTop() + height,
                cornerRadius, cornerRadius, Path.Direction.CW);
        invalidateOutline();
    }
}
