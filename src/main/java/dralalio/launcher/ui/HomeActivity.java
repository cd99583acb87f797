package dralalio.launcher.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.Guideline;

import app.launcher.AboutStore;
import app.launcher.AccountState;
import app.launcher.ActionResolver;
import app.launcher.AccessLevel;
import app.launcher.AppContainer;
import app.launcher.AppGridController;
import app.launcher.CallbackRegistrar;
import app.launcher.DrawerController;
import app.launcher.FabController;
import app.launcher.FontEventSource;
import app.launcher.HomeActivityCompanion;
import app.launcher.HomeRecycler;
import kotlin.Lazy;
import app.launcher.LazyFactory;
import app.launcher.LazyInitializer;
import app.launcher.PopupViewHolder;
import common.RecyclerController;
import app.launcher.SearchBar;
import common.SearchBarBinder;
import app.launcher.SearchBarController;
import common.SearchHost;
import app.launcher.Tagged;
import common.ViewTransform;
import common.WindowInsetsHolder;

import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.theming.BackgroundTintView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import np.dcc.protect.EntryPoint;

/**
 * Home screen activity. It acts as the global-layout, layout-change and shared-preference listener
 * and implements SearchHost and FontEventSource. Most of its behavior is declared native, so the
 * Java side holds only fields and construction.
 */
public final class HomeActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, SearchHost, FontEventSource, SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener
{
    public static final HomeActivityCompanion Companion;
    public final Lazy lazyHolder;
    public HomeRecycler homeRecycler;
    public boolean searchVisible;
    public AppContainer gestureHandler;
    public ActionResolver wallpaperController;
    public FabController fabController;
    public final CallbackRegistrar listeners;
    public ScrollbarHandle scrollbarHandle;
    public AccountState homeOverlay;
    public boolean resumed;
    public DrawerController drawer;
    public AboutStore contentRecycler;
    public PopupViewHolder toolbarController;
    public AppGridController appGridController;
    public RecyclerController iconLoader;
    public SearchBarController iconPackRepository;
    public ViewGroup container;
    public SearchBar searchBar;
    public SearchBarBinder searchBarController;
    public Tagged widgetPresenter;
    public BackgroundTintView backgroundTint;
    public View dimView;
    public View contentView;
    public ScrollbarView scrollbarView;
    public FloatingActionButton fab;
    public Guideline topGuideline;
    public Guideline startGuideline;
    public Guideline endGuideline;

    static {
        EntryPoint.stub(16);
        Companion = new HomeActivityCompanion();
    }

    public HomeActivity()
    {
        super();

        // Creates the lazy holder during construction but passes it an initializer, so the
        // activity itself is not touched until the value is first requested.
        lazyHolder = LazyFactory.create(3, new LazyInitializer(17, this));
        listeners = new CallbackRegistrar(0);
    }

    /**
     * Native methods like this one have no Java body. Changing their signatures breaks the link to
     * the native implementation.
     */
    @Override
    public final native void onNewIntent(Intent intent);

    @Override
    public final native void onConfigurationChanged(Configuration configuration);

    @Override
    public final native void onAttachedToWindow();

    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    @Override
    public final native boolean isBackHandled();

    @Override
    public final native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public final native void onResume();

    @Override
    public final native void onPause();

    @Override
    public final native void onStop();

    @Override
    public final native void onSharedPreferenceChanged(SharedPreferences preferences, String key);

    public final native void I9ROBao3JXkzO4();

    public final native void l4MFNp5FY85J7EiCRV();

    @Override
    public final native boolean isAutoRegister();

    @Override
    public final native AccessLevel getAccessLevel();

    @Override
    public final native void startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData, boolean globalSearch);

    public final native void mI1TiwpDCKrnDrbIi(boolean visible);

    @Override
    public final native ViewGroup getContainer();

    @Override
    public final native void nDq3Pr1eJJsqJDzfozOXuM(ViewTransform transform);

    @Override
    public final native WindowInsetsHolder oXxSZjxMQqyvKgWZgQQW(View view, WindowInsetsHolder insets);

    @Override
    public final native void onGlobalLayout();

    @Override
    public final native void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom);

    public final native void U5bpwUPHRDfaVY7NjZe53LcH(Intent intent, boolean newIntent);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onEnterAnimationComplete();

    public final native void lBPVhaXn50z4p();

    @Override
    public final native void onStart();

    public final native void lxRY087DpqqGKbRG();

    public final native void zaXntgIuViiAgYrTLf462P2Z5();

    @Override
    public final native void onDestroy();

    @Override
    public final native int getSystemUiFlags();
}
