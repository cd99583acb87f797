/*
 * Applies the icon pack named by the launching intent's "packageName" extra. onCreate checks the
 * name, sets a transparent theme, inflates the layout and hands the work to an IconPackApplier
 * launched in this activity's lifecycle scope. A rejected request shows a short toast and finishes
 * the activity. The container field, filled during onCreate, is what getContainer returns.
 */
package dralalio.launcher.icon.icon_pack;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import app.launcher.CoroutineBuilders;
import app.launcher.AccessLevel;
import app.launcher.VotingEligibility;
import app.launcher.TextFormatter;
import kotlin.Lazy;
import app.launcher.ShortcutIconProvider;
import app.launcher.IconPackApplier;
import app.launcher.ThemeProvider;
import app.launcher.DependencyLookup;
import app.launcher.LazyFactory;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.BaseActivity;

import np.NPFog;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ApplyIconPackActivity extends BaseActivity {

    /**
     * Null until onCreate inflates the layout, and it stays null when the request is rejected.
     */
    public ViewGroup container;
    public final Lazy lazyLoader = LazyFactory.lazy(
        1,
        new DependencyLookup(this, 11)
    );

    @Override
    public final AccessLevel getAccessLevel() {
        return AccessLevel.ADD_ITEM;
    }

    @Override
    public final int getSystemUiFlags() {
        return 512;
    }

    @Override
    public final ViewGroup getContainer() {
        ViewGroup container = this.container;
        // Callers must handle null here, for example when called before onCreate has set the
        // container.
        return container != null ? container : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String packageName = getIntent().getStringExtra("packageName");

        // A missing or empty extra skips this block and ends in the error toast below.
        if (packageName != null && packageName.length() != 0) {
            ShortcutIconProvider.Companion.getClass();
            // Names that VotingEligibility.isEligible accepts, and the literal "~dots~", are
            // rejected the same way as an empty name.
            if (!VotingEligibility.isEligible(packageName) && !packageName.equals("~dots~")) {
                int themeRes;

                // The theme delegate is cast to ThemeController, so its useBlackAsDarkTheme flag
                // picks the black variant of the transparent theme.
                if (((ThemeController) getThemeDelegate()).useBlackAsDarkTheme
                ) {
                    themeRes = R.style.TransparentTheme_Black;
                } else {
                    themeRes = R.style.TransparentTheme;
                }

                // The theme must be set before setContentView so that the inflated views resolve
                // their attributes against it.
                setTheme(themeRes);

                setContentView(NPFog.d(2122654061));
                container = findViewById(NPFog.d(2122457917));

                // Running in the lifecycle scope means the apply work is cancelled if the activity
                // is destroyed first.
                CoroutineBuilders.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    null,
                    new IconPackApplier(this, packageName),
                    3
                );

                // Returning here skips the toast and finish that end every rejected request.
                return;
            }
        }

        Toast.makeText(
            this,
            getString(NPFog.d(2124030742)),
            Toast.LENGTH_SHORT
        ).show();
        finish();
    }
}
