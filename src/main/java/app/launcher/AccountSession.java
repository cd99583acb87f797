package app.launcher;

import android.view.View;

/**
 * The Pro upsell manager (the AccountInfo binding) as OnboardingClickAction 6 uses it: the
 * INVITE_ACCEPTED card's "redeem" button hands it the tapped view (mode 1). The class behind the
 * AccountInfo binding is ProUpsellManager.
 */
public interface AccountSession {
    void bind(View view, int mode);
}
