package app.launcher;

import android.view.View;

/** What a confirmation dialog does once confirmed (ClickDispatcher 11, run by ConfirmBlock). */
public interface ConfirmRequest {
    void run(View view);
}
