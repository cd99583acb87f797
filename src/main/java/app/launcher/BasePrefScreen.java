package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * One settings screen: builds its rows into a PrefScreenBuilder under its key. getKey() names the
 * screen for analytics (null: not reported); getChildren() lists the screens reached from it.
 */
public abstract class BasePrefScreen implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ScreenContext2 screenContext2;
    public final Context context;
    /** The key of the screen's row in its parent (KEY_SCREEN_...). */
    public final String key;
    /** The account state: Pro-only settings read the licence from it. */
    public final AccountState settings;
    /** The dialog navigator the screen posts its dialogs to. */
    public final CacheableEntry host;
    /** The Pro offers a "Pro feature" dialog shows. */
    public final Database2 preference;
    /** Where the screen's confirmation flows run (e.g. LambdaDispatcher 19's ConfirmBlock). */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public BasePrefScreen(ScreenContext2 screenContext, String key) {
        this.screenContext2 = screenContext;
        this.context = screenContext.context;
        this.key = key;
        this.settings = screenContext.accountState;
        this.host = screenContext.dialogHost;
        this.preference = screenContext.proScreens;
    }

    public abstract String getKey();

    /** Builds this screen as a sub-screen of parent, adds it there and returns it. */
    public abstract PrefScreenResult buildScreen(BaseActivity2 activity, PrefScreenBuilder parent);

    /** A section's rows added to parent (UpsellScreen's name for buildScreen). */
    public final PrefScreenResult populateItems(BaseActivity2 activity, PrefScreenBuilder parent) {
        return buildScreen(activity, parent);
    }

    public List getChildren() {
        return Collections.emptyList();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * The title of a Pro feature's row: the Pro badge (tinted like the Pro dialogs' title), then
     * the text of res.
     */
    public final CharSequence resolveString(BaseActivity2 activity, int res) {
        SpannableStringBuilder title = new SpannableStringBuilder();
        TitleSpanBuilder.appendIcon(activity, title, ContextCompat.getDrawable(activity, R.drawable.ic_ip_act_niagara_pro), R.attr.primaryColor, false);
        return title.append(activity.getText(res));
    }

    public final CharSequence loadStringValue(BaseActivity2 activity, int res) {
        return resolveString(activity, res);
    }

    /** The screen is shown again; re-read values that may have changed meanwhile. */
    public void onPreferencesResumed() {
    }

    /**
     * The page the settings activity shows this screen in: the plain preference list, unless the
     * screen has its own page (LookPrefScreen's preview page overrides this; UpsellScreen overrides
     * createViewHolder, the same page under its name).
     */
    public PrefAdapter createPrefAdapter(AdapterContext context, AdapterOptions options) {
        return createViewHolder(context, options);
    }

    public PrefAdapter createViewHolder(AdapterContext context, AdapterOptions options) {
        return new SettingsPage(context, options, 0, false, 12);
    }
}
