package app.launcher;

import android.os.Handler;
import android.os.Looper;

/**
 * The screen the left-alphabet and settings onboarding cards open (OnboardingClickAction 9/14, on
 * the host activity, its navigator entry and the root payload). GUESS: its view (what it points
 * the user to) is not in the tree, so it shows nothing and leaves the dialog stack right after it
 * is shown; the card is marked seen by its caller.
 */
public final class OnboardingHintScreen extends LinkHandler {
    public OnboardingHintScreen(NavigationHost host, BaseTitleProcessor session, Payload payload) {
        super(host, session, payload);
        new Handler(Looper.getMainLooper()).post(this::refresh);
    }
}
