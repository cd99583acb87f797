/*
 * Thin wrappers around the platform BackEvent. One builds an event from touch X, touch Y, progress
 * and swipe edge. The others read those four values back. A single shared instance is kept in a
 * static field.
 */
package app.launcher;

import android.window.BackEvent;

public final class gBVhwETEff2 {
    public static final gBVhwETEff2 csgNkkcoq2KIj2GPIBsByW = new gBVhwETEff2();

    public final float D87hdkFI8f(BackEvent event) {
        return event.getTouchX();
    }

    public final BackEvent csgNkkcoq2KIj2GPIBsByW(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float nDq3Pr1eJJsqJDzfozOXuM(BackEvent event) {
        return event.getProgress();
    }

    public final float oXxSZjxMQqyvKgWZgQQW(BackEvent event) {
        return event.getTouchY();
    }

    public final int thywUmmMjMJE3tLGOkYNaUakU(BackEvent event) {
        return event.getSwipeEdge();
    }
}
