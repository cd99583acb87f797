package app.launcher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lowest launcher activity base: declares the three hooks every screen answers (the access level
 * it belongs to, the system UI flags it wants, and the container that overlays are added to) and
 * applies the flags to the decor view when the activity is created.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The access level this activity serves; screens of another level are popped on start. */
    public AccessLevel getAccessLevel() {
        return null;
    }

    /** View.SYSTEM_UI_FLAG_* bits added to the decor view in onCreate (0x200 layout behind the navigation bar, 16 light navigation bar). */
    public int getSystemUiFlags() {
        return 0;
    }

    /** The view group that dialogs and overlays are added to; the window's content frame unless overridden. */
    public ViewGroup getContainer() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are added to whatever the theme already set (e.g. a light status bar), not
        // written over it.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | getSystemUiFlags());
    }
}
