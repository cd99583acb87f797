package app.launcher;

import java.io.InputStream;

/** The photo bytes a contact query found (ContactAvatarLoader, OnboardingStepHandler case 0); null when none. */
public final class StreamHolder implements OnboardingState {
    public InputStream stream;
}
