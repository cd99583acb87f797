package app.launcher;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets last dispatched to the home screen (a Koin singleton, DialogAction2's
 * LayoutCache definition; HomeTopPaddingController keeps a reference). Views' inset listeners read
 * layoutHelper (ActionListener.kt cases 7 and 9); CONSUMED (no insets) until the first dispatch.
 */
public final class LayoutCache {
    public WindowInsetsCompat layoutHelper = WindowInsetsCompat.CONSUMED;
}
