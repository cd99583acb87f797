package app.launcher;

import android.graphics.Rect;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

/**
 * The screen areas where system back/home gestures are turned off (the Koin singleton that
 * GestureExcludeView reads). Whoever needs an area posts the whole list to {@link #excludes};
 * each attached GestureExcludeView observes it and hands it to the system (API 29+).
 */
public final class GestureExcludeManager {
    public final MutableLiveData<List<Rect>> excludes = new MutableLiveData<>(Collections.emptyList());
}
