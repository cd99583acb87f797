package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

/** ContentRenderer's static part: the avatar drawn for a message sender that has no icon. */
public final class ContentRendererCompanion {
    /**
     * A circle of color with the first letter of the sender's name (or key) in white; light: a
     * pale circle with the letter in color instead (message rows).
     */
    public static Drawable createAvatar(Context context, ChatPerson sender, int color, boolean light) {
        CharSequence name = sender.name != null && sender.name.length() != 0 ? sender.name : sender.key;
        String letter = name == null || name.length() == 0 ? ""
                : new String(Character.toChars(Character.codePointAt(name, 0))).toUpperCase();
        int background = light ? ColorUtils.setAlphaComponent(color, 0x40) : color;
        int foreground = light ? color : 0xFFFFFFFF;
        return new LetterAvatar(letter, background, foreground);
    }

    /** The avatar drawable: a circle filling the bounds with a centred letter. */
    static final class LetterAvatar extends Drawable {
        private final String letter;
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        LetterAvatar(String letter, int background, int foreground) {
            this.letter = letter;
            circle.setColor(background);
            text.setColor(foreground);
            text.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circle);
            text.setTextSize(radius);
            float baseline = bounds.exactCenterY() - (text.descent() + text.ascent()) / 2f;
            canvas.drawText(letter, bounds.exactCenterX(), baseline, text);
        }

        @Override
        public void setAlpha(int alpha) {
            circle.setAlpha(alpha);
            text.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circle.setColorFilter(colorFilter);
            text.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
