package app.launcher;

import androidx.lifecycle.MutableLiveData;

/**
 * The first-start session's loading progress (SessionStarter.loadingState), which
 * FirstStartDialog observes while it is shown. The steps that post its values are not in the
 * code yet; until one posts, observers are not called.
 */
public final class LoadingState extends MutableLiveData {
}
