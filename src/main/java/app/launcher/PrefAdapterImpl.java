/*
 * A settings page that keeps a live preview of one desktop cell in step with the stored
 * preferences. The constructor finds a preview image and a preview container in the page layout,
 * registers the page as a SharedPreferences listener, and starts two jobs: ShortcutLoader on the
 * page scope and PreviewBindJob on the hosting activity's lifecycle scope. Later preference
 * changes are mapped by key to LabelRefreshJob or ThemeChangeJob. bindPreview is static and
 * redraws the cell from the iconDrawable, preferences and preview views of the page passed in.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.RoundedImageView;

import np.NPFog;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PrefAdapterImpl extends SettingsPage implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AppShortcutItem forwardingItem;

    /**
     * Read afresh by bindPreview on each bind and handed to DesktopPreviewItem as the cell's icon.
     */
    public Drawable iconDrawable;

    public final CardStyleSource shapeRepository;

    public final Home iconLoader;

    public final SharedPreferences preferences;

    public final AccountService iconManager;

    public final RoundedImageView previewImage;

    public final AppCache iconRepository;

    public final ViewGroup previewContainer;

    public final IconService styleRepository;

    public final DeviceService styleRecommender;

    /** The font manager (FontManager), whose font changes refresh the font row (ShortcutLoader). */
    public final Object fontSource;

    public PrefAdapterImpl(AdapterContext context, AdapterOptions preset, SharedPreferences preferences, AppCache iconRepository, DeviceService styleRecommender, Home iconLoader, CardStyleSource shapeRepository, IconService styleRepository, AccountService iconManager) {
        super(context, preset, R.layout.settings_screen_look, false, 8);
        this.preferences = preferences;
        this.iconRepository = iconRepository;
        this.styleRecommender = styleRecommender;
        this.iconLoader = iconLoader;
        this.shapeRepository = shapeRepository;
        this.styleRepository = styleRepository;
        this.iconManager = iconManager;
        // Resolved once from Koin's global root scope, so Koin must already be started when the
        // page is constructed; otherwise GlobalContext.get() throws.
        this.fontSource = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FontManager.class), null, null);
        // The preview container is looked up inside this frame rather than the whole content view,
        // while the preview image is found directly in contentView.
        View findViewById = (FrameLayout) this.contentView.findViewById(NPFog.d(2122457181));
        this.previewImage = (RoundedImageView)contentView.findViewById(NPFog.d(2122457182));
        findViewById = findViewById.findViewById(NPFog.d(2122457183));
        this.previewContainer = (ViewGroup)findViewById;
        // From here on, every change to these preferences reaches onSharedPreferenceChanged on
        // this page.
        preferences.registerOnSharedPreferenceChangeListener(this);
        CoroutineLauncher.launch(scope, null, new ShortcutLoader(this, context, preset, null), 3);
        // Runs in the activity's lifecycle scope rather than the page scope, so context must be a
        // BaseActivity2, or this cast throws ClassCastException.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope((BaseActivity2)context), null, new PreviewBindJob(this, null), 3);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key is ignored.
        if (str != null) {
            // Switching on hashCode narrows the key to one case, and the equals check inside each
            // case rejects other strings that share that hash. Icon-size and label-visibility keys
            // refresh labels; shape, icon-pack and dark-text keys rerun the theme job; any other
            // key is ignored.
            switch (str.hashCode()) {
                default:
                    return;
                case 778826767:
                    if (!str.equals("dralalio.launcher.key.ICON_SIZE_PERCENTAGE"))
                        return;
                    CoroutineLauncher.launch(scope, null, new LabelRefreshJob(this, null), 3);
                    return;
                case -442894238:
                    if (!str.equals("dralalio.launcher.key.HIDE_DESKTOP_LABELS"))
                        return;
                    CoroutineLauncher.launch(scope, null, new LabelRefreshJob(this, null), 3);
                    return;
                case -457923912:
                    if (!str.equals("dralalio.launcher.key.ICON_SHAPE"))
                        return;
                    CoroutineLauncher.launch(scope, null, new ThemeChangeJob(this, null), 3);
                    return;
                case -1300262679:
                    if (!str.equals("dralalio.launcher.key.ICON_PACK_PACKAGE"))
                        return;
                    CoroutineLauncher.launch(scope, null, new ThemeChangeJob(this, null), 3);
                    return;
                case -1753836567:
                    if (!str.equals("dralalio.launcher.key.DARK_TEXT_MODE"))
                        return;
                    CoroutineLauncher.launch(scope, null, new ThemeChangeJob(this, null), 3);
                    return;
            }
        }
    }

    public static final void bindPreview(PrefAdapterImpl screen) {
        // The cast requires iconManager to be a ThemeController at runtime. The themed context
        // follows the current dark-text setting, so the drawable, string and colors below all
        // resolve against that theme.
        ThemeController themeController = (ThemeController)screen.iconManager;
        Context context = themeController.createThemedContext(themeController.isDarkText());
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.hsi_preview_background);
        screen.previewImage.setImageDrawable(drawable);
        CellClickHandler clickHandler = new CellClickHandler(28);
        ViewGroup view = screen.previewContainer;
        CellView cell = new CellView(16, view, clickHandler, true, true, false);
        String title = context.getString(NPFog.d(2124030637));
        // Started before the cell is bound, so the changes made to the container afterwards are
        // animated.
        TransitionManager.beginDelayedTransition(view);
        DesktopItem item = new DesktopPreviewItem(screen.iconDrawable, title);
        // Defaults to showing the label when the key has never been written.
        item.setHideLabel(screen.preferences.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false));
        item.bind(cell);
        // Color and shadow are set after bind, so they replace whatever bind applied to the label.
        int i = TextFormatter.resolveColor(context, R.attr.onWallpaperColor, null, 6);
        TextView textView = cell.label;
        textView.setTextColor(i);
        // Radius and offsets come from the platform shadow attributes of the themed context, the
        // color from the app's shadowColorOnWallpaper attribute.
        textView.setShadowLayer(TextFormatter.resolveFloat(context, android.R.attr.shadowRadius),
                TextFormatter.resolveFloat(context, android.R.attr.shadowDx),
                TextFormatter.resolveFloat(context, android.R.attr.shadowDy),
                TextFormatter.resolveColor(context, R.attr.shadowColorOnWallpaper, null, 6));
    }
}
