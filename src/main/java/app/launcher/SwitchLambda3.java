package app.launcher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import de.Maxr1998.modernpreferences.views.ModernSeekBar;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * One two-argument lambda class whose behaviour is picked by kind; the three captures mean
 * different things per kind, so a constructor must pass them in the order the matching case reads
 * them.
 */
public final class SwitchLambda3 extends LambdaBase implements Function2 {
    public final int kind;

    public final Object firstCapture;

    public final Object secondCapture;

    public final Object thirdCapture;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogResult dialogResult = DialogResult.POSITIVE;
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                DialogBuilder itemRow = (DialogBuilder) obj;
                List list = (List) obj2;
                // Writes the filter only if the change flag is set; the stored list keeps the
                // captured order, limited to ids also present in the given list.
                if (((ChangeFlag) this.firstCapture).flag) {
                    Set intersect = CollectionUtils.intersect((Iterable) (List) this.thirdCapture, CollectionUtils.toSet((Iterable) list));
                    CalendarSettings usageTracker = (CalendarSettings) this.secondCapture;
                    String othersValue = CollectionsKt.joinToString((Iterable) intersect, ",", "", "", -1, "...", null);
                    SharedPreferences prefs = usageTracker.prefs;
                    prefs.edit().putString("dralalio.launcher.key.CALENDAR_ID_FILTER", othersValue).apply();
                }
                return unit;
            }
            case 1: {
                LauncherCallback launcherCallback = (LauncherCallback) obj;
                View view = (View) obj2;
                ErrorHolder appSettingsHolder = (ErrorHolder) this.firstCapture;
                AnalyticsLogger.logEvent(appSettingsHolder.settings, "changelog_blogpost_opened");
                ValueTransform valueTransform = (ValueTransform) this.secondCapture;
                if (valueTransform != null) {
                    valueTransform.transform(this.thirdCapture);
                }
                return unit;
            }
            case 2: {
                ActionContext actionContext = (ActionContext) obj;
                View view = (View) obj2;
                ((BackupContinuation) this.firstCapture).deliver(dialogResult);
                CharSequence title = ((DialogBuilder) this.thirdCapture).context.getText(R.string.share_backup);
                Intent chooser = Intent.createChooser((Intent) this.secondCapture, title);
                ActivityLauncher.launch(actionContext.activity, chooser, null);
                return unit;
            }
            case 3: {
                ActionContext actionContext = (ActionContext) obj;
                View view = (View) obj2;
                ((BackupContinuation) this.firstCapture).deliver(dialogResult);
                List mutableList = (List) this.thirdCapture;
                // The first intent becomes the chooser target and is removed so it is not offered
                // again among the initial intents; an empty list throws here.
                Intent intent = (Intent) mutableList.remove(0);
                Intent createChooser = Intent.createChooser(intent, ((DialogBuilder) this.secondCapture).context.getText(R.string.upload_backup));
                createChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) mutableList.toArray(new Intent[0]));
                ActivityLauncher.launch(actionContext.activity, createChooser, null);
                return unit;
            }
            case 4: {
                DialogBuilder itemRow = (DialogBuilder) obj;
                List list = (List) obj2;
                // A list holding the DEFAULT flag resets the font; otherwise only the first
                // FontResponse in the list is acted on.
                boolean contains = list.contains(GridSize.switchIndex);
                FontManager fontManager = (FontManager) this.firstCapture;
                FontManagerHolder fontRequest = (FontManagerHolder) this.secondCapture;
                if (contains) {
                    CoroutineLauncher.launch(fontManager.scope, null, new DefaultFontTask(fontRequest, null), 3);
                } else {
                    ArrayList responses = new ArrayList();
                    for (Object item : (Iterable) list) {
                        if (item instanceof FontResponse) {
                            responses.add(item);
                        }
                    }
                    FontResponse fontResponse = (FontResponse) CollectionUtils.firstOrNull(responses);
                    if (fontResponse instanceof FontStatus) {
                        int code = ((FontStatus) fontResponse).code;
                        // Status codes 1 and 3 are handled right away through the entry with
                        // action modes 1 and 2, and the comparison below is skipped.
                        if (code == 1) {
                            FontManager manager = (FontManager) fontRequest.manager;
                            FontOptionAction action = new FontOptionAction(manager, fontRequest, 1);
                            AttrResolver.withEntry((CacheableEntry) fontRequest.entry, action);
                            return unit;
                        }
                        if (code == 3) {
                            FontManager manager = (FontManager) fontRequest.manager;
                            FontOptionAction action = new FontOptionAction(manager, fontRequest, 2);
                            AttrResolver.withEntry((CacheableEntry) fontRequest.entry, action);
                            return unit;
                        }
                    }
                    // A new response task starts only when the response differs from the captured
                    // status, so an unchanged response causes no work.
                    if (!FontUtils.matches((FontStatus) this.thirdCapture, fontResponse)) {
                        CoroutineLauncher.launch(fontManager.scope, null, new FontResponseTask(fontResponse, fontManager, fontRequest, null), 3);
                    }
                }
                return unit;
            }
            case 5: {
                ActionContext actionContext = (ActionContext) obj;
                View view = (View) obj2;
                String str = (String) this.firstCapture;
                // A null event name skips analytics, but the link is still opened.
                if (str != null) {
                    AnalyticsLogger.logEvent(((SocialLinksHelper) this.secondCapture).callback, str);
                }
                ActivityLauncher.launch(actionContext.activity, new Intent("android.intent.action.VIEW", Uri.parse((String) this.thirdCapture)), null);
                return unit;
            }
            case 6: {
                ActionContext itemContext = (ActionContext) obj;
                View view = (View) obj2;
                ((ChangeFlag) this.firstCapture).flag = true;
                SearchScreen searchScreen = (SearchScreen) this.secondCapture;
                CoroutineScope scope = ((NotificationService) searchScreen).scope;
                CoroutineLauncher.launch(scope, null, new IconPackTask(searchScreen, (IconPack) this.thirdCapture, null), 3);
                return unit;
            }
            case 7: {
                ActionContext itemContext = (ActionContext) obj;
                View view = (View) obj2;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((BaseActivity) this.firstCapture);
                CoroutineLauncher.launch(scope, null, new IconSourceTask((FileEvent) this.secondCapture, (IconSource) this.thirdCapture, itemContext, null), 3);
                return unit;
            }
            case 8: {
                int position = ((Number) obj).intValue();
                boolean booleanValue = (Boolean) obj2;
                SeekBarPreference seekBarSetting = (SeekBarPreference) this.firstCapture;
                // When the boolean is true, the value stored by earlier calls is written to prefs;
                // otherwise only the live value and label are updated, and prefs are touched only
                // through the screen host.
                if (booleanValue) {
                    int value = seekBarSetting.value;
                    SharedPreferences prefs = seekBarSetting.preferences;
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt(seekBarSetting.key, value);
                        editor.apply();
                    }
                } else {
                    // Maps the seek bar position to a value, e.g. position 3 with step 5 and
                    // minimum 50 gives 65.
                    int index = position * seekBarSetting.step + seekBarSetting.minValue;
                    ScreenHost screenHost = seekBarSetting.host;
                    if (screenHost != null) {
                        PrefViewHolder viewHolder = (PrefViewHolder) this.secondCapture;
                        LookPrefScreen screen = (LookPrefScreen) screenHost.screen;
                        if (viewHolder != null) {
                            View itemView = viewHolder.itemView;
                            if (itemView != null) {
                                ((HapticFeedbackManager) screen.wallpaperHelper).performKeyHaptic(itemView);
                            }
                        }
                        ItemKey itemKey = screen.itemKey;
                        ((SelectionState) screen.selectionState).select(itemKey);
                        // The flag makes the icon_size_changed event fire once per screen instance
                        // instead of on every seek bar move.
                        if (!screen.flag) {
                            AnalyticsLogger.logEvent(screen.analytics, "icon_size_changed");
                            screen.flag = true;
                        }
                        SharedPreferences.Editor editor = screen.prefs.edit();
                        editor.putInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", index);
                        editor.apply();
                    }
                    seekBarSetting.value = index;
                    CharSequence text = (CharSequence) seekBarSetting.valueTransform.transform(index);
                    ((TextView) this.thirdCapture).setText(text);
                }
                return unit;
            }
            case 9: {
                LauncherCallback itemContext = (LauncherCallback) obj;
                View view = (View) obj2;
                BaseActivity activity = itemContext.activity;
                int dimen = AttrResolver.getDimen(activity, R.dimen.material16);
                int dimen1 = AttrResolver.getDimen(activity, R.dimen.material8);
                int dimen2 = AttrResolver.getDimen(activity, R.dimen.material16);
                int dimen3 = AttrResolver.getDimen(activity, R.dimen.material16);
                // Padding of 16 on the first two sides and 16 and 8 on the last two, in the order
                // applyPadding takes them.
                ViewUtils.applyPadding(view, dimen2, dimen3, dimen, dimen1);
                Function2 suspendFunction = (Function2) this.firstCapture;
                if (suspendFunction != null) {
                    // A click listener is set only when a click action was captured; otherwise the
                    // view keeps any listener it already had.
                    view.setOnClickListener(new MultiActionClickListener(suspendFunction, itemContext, view, 4));
                }
                ItemPreviewHost errorHandler = (ItemPreviewHost) this.secondCapture;
                HomeStore homeStore = errorHandler.store;
                Analytics analytics = errorHandler.analytics;
                ThemeProvider theme = errorHandler.theme;
                ItemKey itemKey = itemContext.key;
                androidx.media3.common.MediaItem descriptor = (androidx.media3.common.MediaItem) this.thirdCapture;
                IconSizeManager iconLayout = errorHandler.layout;
                HomeLayout homeLayout = errorHandler.homeLayout;
                new ItemViewBinder(itemContext, view, itemKey, descriptor, false, null, iconLayout, homeStore, homeLayout, analytics, theme);
                return unit;
            }
            default: {
                int index = ((Number) obj).intValue();
                int codePoint = ((Number) obj2).intValue();
                CharInfo current = (CharInfo) this.secondCapture;
                byte lastType = current.type;
                CharInfo previous = (CharInfo) this.firstCapture;
                // The previous category must be copied before current is overwritten, otherwise
                // both would hold the new type and no boundary could be seen.
                previous.type = lastType;
                byte type = (byte) Character.getType(codePoint);
                current.type = type;
                byte previousType = previous.type;
                // Records the index when the character category differs from the one before it
                boolean boundary;
                // Categories 0, 12, 13 and 14 are grouped: after one of them, a new boundary
                // starts only if the current character is outside 12, 13 and 14.
                if (previousType == 0 || previousType == 12 || previousType == 13 || previousType == 14) {
                    boundary = !ArraysKt.contains(new byte[]{12, 13, 14}, type);
                } else if (type == 1 || type == 3) {
                    boundary = previousType != 1;
                } else if (type == 2) {
                    // Type 2 continues a run after any type from 1 to 5, so a lowercase letter
                    // following an uppercase one stays in the same segment.
                    boundary = previousType > 5 || previousType <= 0;
                } else if (type == 9 || type == 10 || type == 11) {
                    boundary = previousType != 9 && previousType != 10 && previousType != 11;
                } else {
                    // Types 20, 24, 25 and 26 always start a new segment, even when repeated;
                    // every other category never does.
                    boundary = type == 25 || type == 26 || type == 24 || type == 20;
                }
                if (boundary) {
                    ((List) this.thirdCapture).add(Integer.valueOf(index));
                }
                return unit;
            }
        }
    }

    public SwitchLambda3(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * The seek bar argument is not stored; the case for kind 8 needs only the setting, holder and
     * label.
     */
    public SwitchLambda3(SeekBarPreference seekBarSetting, PrefViewHolder settingViewHolder, ModernSeekBar modernSeekBar, TextView textView) {
        super(2);
        this.kind = 8;
        this.firstCapture = seekBarSetting;
        this.secondCapture = settingViewHolder;
        this.thirdCapture = textView;
    }

    /**
     * The list goes into the third slot and the builder into the second, matching what the case
     * for kind 3 reads.
     */
    public SwitchLambda3(BackupContinuation dialogState, ArrayList arrayList, DialogBuilder dialogBuilder) {
        super(2);
        this.kind = 3;
        this.firstCapture = dialogState;
        this.thirdCapture = arrayList;
        this.secondCapture = dialogBuilder;
    }
}
