/*
 * Shows the usage-breaker screen as an activity over a transparent theme, and picks the black
 * variant when the theme controller asks for black as the dark theme. onCreate sets the theme,
 * then the layout, and then records the container that getContainer returns. It then starts a
 * coroutine in the activity's lifecycle scope and registers a back handler. dismiss opens the home
 * launcher and then finishes this activity.
 */
package dralalio.launcher.usage_breaker;

import android.os.Bundle;
import android.view.ViewGroup;

import app.launcher.AccessLevel;
import app.launcher.ActivityCompanion;
import app.launcher.BackCallback;
import app.launcher.CoroutineLauncher;
import app.launcher.FinishActivityCoroutine;
import kotlin.Lazy;
import app.launcher.LazyFactory;
import app.launcher.LazyInitializer2;
import dralalio.launcher.theming.ThemeSettings;
import app.launcher.ThemeTaskLambda;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.BaseActivity;

import np.NPFog;
import androidx.lifecycle.LifecycleOwnerKt;

public final class UsageBreakerActivity extends BaseActivity {

    /**
     * The view model is built on the first access to lazyViewModel, not when the activity is
     * constructed.
     */
    public final Lazy lazyViewModel = LazyFactory.lazy(1, new LazyInitializer2(this, 17));
    public ViewGroup contentContainer;

    public static final ActivityCompanion Companion = new ActivityCompanion();

    @Override
    public final int getSystemUiFlags() {
        return 512;
    }

    @Override
    public final AccessLevel getAccessLevel() {
        return AccessLevel.USAGE_BREAKER;
    }

    @Override
    public final ViewGroup getContainer() {
        return contentContainer;
    }

    //region Lifecycle methods
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // picks up the chosen style.
        setTheme(((ThemeController) getThemeDelegate()).useBlackAsDarkTheme ? R.style.TransparentTheme_Black : R.style.TransparentTheme);

        setContentView(NPFog.d(2122654061));
        // contentContainer stays null until this line runs, so getContainer() must not be
        // relied on before onCreate.
        contentContainer = (ViewGroup) findViewById(NPFog.d(2122457917));

        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new FinishActivityCoroutine(this, null), 3);

        // Registering with this activity as the owner ties the callback to its lifecycle, so it is
        // removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(true, new ThemeTaskLambda(29, this)));
    }
    //endregion

    /**
     * Back on the breaker (ThemeTaskLambda 29): leaves it for the home screen,
     * so the app it stands before is not opened.
     */
    public final void dismiss() {
        openHomeLauncher();
        finish();
    }
}
