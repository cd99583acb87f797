/*
 * Packs many small two-argument callbacks into one class: each instance holds a case number and
 * one captured object, and invoke runs the branch for that case. Most branches cast the two
 * arguments and the captured object to their own types, then either act right away or start a
 * background task in a coroutine scope before returning EmptyResult.INSTANCE. Cases 4, 15, 17 and
 * 26 return a real value instead: a renderer, a launch-success flag, a created facade, or a
 * running count. Any case number without its own branch falls to the default preview-item branch.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import np.NPFog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.jvm.internal.Ref;

/**
 * Instances are fixed once built: both fields are final, so the same instance always runs the same
 * branch on the same captured object.
 */
public final class ActionLambda extends FactoryBase implements CoroutineFunction2 {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own branches and every other value,
     * negatives included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * The single object each branch reads its state from; a branch casts it to the type it
     * expects, so pairing a case number with the wrong object fails with ClassCastException on the
     * first call.
     */
    public final Object captured;

    public ActionLambda(int caseIndex, Object captured) {
        super(2);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object item, Object index) {
        switch (this.caseIndex) {
            case 0: {
                DialogBuilder dialog = (DialogBuilder) item;
                ((Number) index).intValue();
                // The title source goes through two casts before the processor is read, so it must
                // implement TitleProcessorProvider.
                BaseTitleProcessor titleProcessor = ((TitleProcessorProvider) (CacheableEntry) ((ShortcutPinRequest) this.captured).titleSource).getTitleProcessor();
                // A missing processor is skipped rather than dereferenced; when one exists, its
                // target is cleared so it no longer points at anything.
                if (titleProcessor != null) {
                    titleProcessor.target = null;
                }
                return EmptyResult.INSTANCE;
            }
            case 1: {
                NoticeCard card = (NoticeCard) item;
                View view1 = (View) index;
                AnyconVotingTip handler = (AnyconVotingTip) this.captured;
                // The handler's eventBus serves as the coroutine scope here, while the similar
                // notice branches use a field named scope.
                CoroutineLauncher.launch(handler.eventBus, null, new NoticeActionTask(handler, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 2: {
                NoticeCard card = (NoticeCard) item;
                View view2 = (View) index;
                VotingNoticeCard handler = (VotingNoticeCard) this.captured;
                CoroutineLauncher.launch(handler.scope, null, new NoticeButtonTask(handler, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 3: {
                ActionContext insetsScope = (ActionContext) item;
                View view = (View) index;
                ((AppInfo) this.captured).launchUsageStats(view);
                return EmptyResult.INSTANCE;
            }
            case 4: {
                ArcadeScope scope = (ArcadeScope) item;
                ArcadeInput input = (ArcadeInput) index;
                Payload payload = ((ArcadeGameDialog) this.captured).payload;
                // Builds a new renderer on each call from the input, the scope and the dialog's
                // payload; nothing is cached here.
                return new ArcadeRenderer(input, scope, payload);
            }
            case 5: {
                LauncherCallback launcherCallback1 = (LauncherCallback) item;
                // Only a POSITIVE dialog result does anything; every other result returns with no
                // change.
                if ((DialogResult) index == DialogResult.POSITIVE) {
                    ConfirmDialogHost host = (ConfirmDialogHost) this.captured;
                    ((OnboardingCards) host.feedback).setOnboardingFlags(true, 8L);
                    ScreenState current = host.state.current;
                    // Navigates with a change built from the current screen state, which is read
                    // just before this call.
                    host.navigate(new ScreenChange(current));
                }
                return EmptyResult.INSTANCE;
            }
            case 6: {
                final View view5 = (View) item;
                CalendarHeaderTile usageEvent = (CalendarHeaderTile) index;
                CalendarHeaderTile.Companion.getClass();
                // Builds a calendar content URI of the form .../time/<millis>, which is the
                // calendar's view-at-a-given-time address; for example, a timestamp of 1000 gives
                // the path time/1000.
                Uri.Builder builderBuildUpon = CalendarContract.CONTENT_URI.buildUpon();
                builderBuildUpon.appendPath("time");
                ContentUris.appendId(builderBuildUpon, usageEvent.timestamp);
                final Intent data = new Intent("android.intent.action.VIEW").setData(builderBuildUpon.build());
                // Opening the calendar goes through startSafely with the clicked view, and the
                // source is told about the click afterwards whether or not the launch worked.
                ActivityLauncher.startSafely(((CalendarTileSource) this.captured).context, data, view5);
                CalendarTileSource.notifyClicked((CalendarTileSource) this.captured);
                return EmptyResult.INSTANCE;
            }
            case 7: {
                NoticeCard card = (NoticeCard) item;
                View view4 = (View) index;
                CalendarAppointmentsProvider presenter = (CalendarAppointmentsProvider) this.captured;
                CoroutineLauncher.launch(presenter.scope, null, new NoticeCardPresenterTask(presenter, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 8: {
                NoticeCard card = (NoticeCard) item;
                View view3 = (View) index;
                ChangelogRequirement action = (ChangelogRequirement) this.captured;
                // Runs synchronously on the click, unlike the notice branches that start a
                // coroutine.
                action.dispatcher.transform(action.versionInfo);
                return EmptyResult.INSTANCE;
            }
            case 9: {
                ActionContext task = (ActionContext) item;
                View view6 = (View) index;
                Context context = task.lifecycle;
                Object systemService = context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText((String) this.captured, (String) this.captured));
                // A duration of 0 is Toast.LENGTH_SHORT; the confirmation uses the same context as
                // the clipboard lookup.
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, 0).show();
                return EmptyResult.INSTANCE;
            }
            case 10: {
                LauncherCallback launcherCallback5 = (LauncherCallback) item;
                FloatingActionButton fab = (FloatingActionButton) ((View) index).findViewById(NPFog.d(2122457184));
                ThemeController themeController = (ThemeController) ((AppOptionsBuilder) this.captured).themeProvider;
                ColorPalette palette = themeController.currentPalette();
                // The icon gets onPrimary and the button background gets primary, both from one
                // palette read, so the two colours always come from the same theme state.
                fab.getDrawable().setTint(palette.onPrimary);
                fab.setBackgroundTintList(android.content.res.ColorStateList.valueOf(palette.primary));
                return EmptyResult.INSTANCE;
            }
            case 11: {
                NoticeCard card = (NoticeCard) item;
                View view2 = (View) index;
                NoticeDialogHandler handler = (NoticeDialogHandler) this.captured;
                CoroutineLauncher.launch(handler.scope, null, new NoticeDialogTask(handler, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 12: {
                final LauncherCallback callback = (LauncherCallback) item;
                View view7 = (View) index;
                AppCompatImageView icon = (AppCompatImageView) view7.findViewById(NPFog.d(2122457172));
                TextView textView = (TextView) view7.findViewById(NPFog.d(2122457522));
                // The icon loads inside a coroutine in the callback's scope, while the title below
                // is set at once, so text shows before the icon arrives.
                CoroutineLauncher.launch(callback.scope, null, new IconLoadTask((ShortcutItem) this.captured, view7, icon, null), 3);
                textView.setText(((ShortcutItem) this.captured).title);
                return EmptyResult.INSTANCE;
            }
            case 13: {
                LauncherCallback launcherCallback2 = (LauncherCallback) item;
                ViewGroup viewGroup2 = (ViewGroup) ((View) index).findViewById(NPFog.d(2122457550));
                TextView textView2 = (TextView) viewGroup2.findViewById(NPFog.d(2122457160));
                ImageView imageView = (ImageView) viewGroup2.findViewById(NPFog.d(2122457172));
                AppCompatTextView textView3 = (AppCompatTextView) viewGroup2.findViewById(NPFog.d(2122457520));
                FontSet fontProvider = ((FontManager) this.captured).getFontSet();
                if (fontProvider == null) {
                    fontProvider = null;
                }
                // The first preview line uses the font set's default font.
                textView3.setTypeface(fontProvider.defaultFont.typeface);
                textView3.setText(TextFormatter.joinStrings(launcherCallback2.lifecycle, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_enabled_preview, null, null, 24));
                AppCompatTextView textView4 = (AppCompatTextView) viewGroup2.findViewById(NPFog.d(2122457521));
                FontSet fontProvider2 = ((FontManager) this.captured).getFontSet();
                if (fontProvider2 == null) {
                    fontProvider2 = null;
                }
                // The second preview line uses getFont(true, false) from a fresh getFontSet call,
                // so the two lines show the two font modes side by side.
                textView4.setTypeface(fontProvider2.getFont(true, false).typeface);
                textView4.setText(TextFormatter.joinStrings(launcherCallback2.lifecycle, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_disabled_preview, null, null, 24));
                // The preview group starts fully transparent; the task launched next receives the
                // group and all its views.
                viewGroup2.setAlpha(0.0f);
                CoroutineLauncher.launch(launcherCallback2.scope, null, new FontModePreviewTask((FontManager) this.captured, textView2, launcherCallback2, imageView, viewGroup2, textView3, textView4, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 14: {
                NoticeCard card = (NoticeCard) item;
                View view8 = (View) index;
                MostUsedTutorialCard tutorialCard = (MostUsedTutorialCard) this.captured;
                // Clears the flag in memory and also writes false to preferences, so both the
                // current state and later reads agree that the tutorial is off.
                tutorialCard.setShowMostUsedTutorial(false);
                StringResolver.putBoolean(tutorialCard.getPrefs(), "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false);
                return EmptyResult.INSTANCE;
            }
            case 15: {
                final View view9 = (View) item;
                WeatherTileData tileData = (WeatherTileData) index;
                WeatherTile tile = (WeatherTile) this.captured;
                final WeatherTileHost host = (WeatherTileHost) tile.host;
                host.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setClassName("uk.co.openweather", "uk.co.openweather.MainActivity");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    ActivityLauncher.startOrThrow(host.activity, intent, view9);
                    return true;
                } catch (ActivityLaunchFailedException unused) {
                    return false;
                }
            }
            case 16: {
                PurchaseOverlayBase overlay = (PurchaseOverlayBase) item;
                View view10 = (View) index;
                ((OverlayPresenter) ((OverlayContract) this.captured)).onActionClick(view10);
                return EmptyResult.INSTANCE;
            }
            case 17: {
                FacadeContext contextWithSystemFacade = (FacadeContext) item;
                FacadeRequest request = (FacadeRequest) index;
                return FacadeFactory.create((FacadeConfig) this.captured);
            }
            case 18: {
                NoticeCard card = (NoticeCard) item;
                View view11 = (View) index;
                NoticeRefreshHandler handler = (NoticeRefreshHandler) this.captured;
                handler.getClass();
                // Starts the refresh task with false as its flag argument.
                CoroutineLauncher.launch(handler.scope, null, new NoticeRefreshTask(handler, false, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 19: {
                NoticeCard card = (NoticeCard) item;
                View view12 = (View) index;
                ((NewYearTipPresenter) this.captured).navigator.getClass();
                // Shows the statistics the settings' year-statistics row shows, in home's scope; the
                // stored time keeps the tip off home for nine months (NewYearTipPresenter.shouldShow).
                NewYearTipPresenter tip = (NewYearTipPresenter) this.captured;
                // apply updates the in-memory preferences at once, so rebuildItems below, which
                // runs after this write, already sees the new time.
                tip.prefs.edit().putLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", System.currentTimeMillis()).apply();
                HomeScreenController home = (HomeScreenController) tip.eligibility.notices.homeProvider;
                UsageStatsLoadJobKt.showUsageStatistics(home.getScope());
                // Home's items are rebuilt after the statistics are shown.
                home.rebuildItems(false);
                return EmptyResult.INSTANCE;
            }
            case 20: {
                final LauncherCallback launcherCallback6 = (LauncherCallback) item;
                View view13 = (View) index;
                final TextView previewFont = (TextView) view13.findViewById(NPFog.d(2122457160));
                final ImageView previewIcon = (ImageView) view13.findViewById(NPFog.d(2122457172));
                final View fontSizeGroup = (MaterialButtonToggleGroup) view13.findViewById(NPFog.d(2122457570));
                final View iconSizeGroup = (MaterialButtonToggleGroup) view13.findViewById(NPFog.d(2122457599));
                // Both previews start transparent; the task receives them along with the settings
                // and the renderer holder.
                previewFont.setAlpha(0.0f);
                previewIcon.setAlpha(0.0f);
                // The ObjectRef holds the renderer so the launched task and this branch share one
                // reference to it.
                final Ref.ObjectRef obj = new Ref.ObjectRef();
                BaseActivity2 activity2 = launcherCallback6.lifecycle;
                SharedPreferences preferences = ((IconSizeSettings) this.captured).preferences;
                IconPreviewRenderer.Companion.getClass();
                IconShapeManager.Companion.getClass();
                IconPackRepository.Companion.getClass();
                IconLoader iconLoader = ((IconSizeSettings) this.captured).iconLoader;
                obj.element = new IconPreviewRenderer(activity2, iconLoader);
                // Visibility 8 is View.GONE; both labels and both size toggle groups are removed
                // from layout while the preview task runs.
                view13.findViewById(NPFog.d(2122457568)).setVisibility(8);
                fontSizeGroup.setVisibility(8);
                view13.findViewById(NPFog.d(2122457596)).setVisibility(8);
                iconSizeGroup.setVisibility(8);
                CoroutineLauncher.launch(launcherCallback6.scope, null, new IconSizePreviewTask(previewFont, previewIcon, (IconSizeSettings) this.captured, obj, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 21: {
                PurchaseOverlayBase overlay = (PurchaseOverlayBase) item;
                View view14 = (View) index;
                ((Wizard) ((HomeStore) this.captured)).advance();
                return EmptyResult.INSTANCE;
            }
            case 22: {
                NoticeCard card = (NoticeCard) item;
                View view15 = (View) index;
                BatchNotificationManager handler = (BatchNotificationManager) this.captured;
                // The source is read from the session service at click time and packed into the
                // request, so the task works with the value current when the card was tapped.
                Object target = handler.sessionService.getSource();
                CoroutineLauncher.launch(handler.scope, null, new NoticeSyncTask(new NoticeSyncRequest(handler, null, target), handler, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 23: {
                LauncherCallback launcherCallback3 = (LauncherCallback) item;
                ViewGroup downloadView = (ViewGroup) ((View) index).findViewById(NPFog.d(2122457550));
                TextView downloadTitle = (TextView) downloadView.findViewById(NPFog.d(2122457160));
                AppCompatTextView downloadDescription = (AppCompatTextView) downloadView.findViewById(NPFog.d(2122457522));
                final ImageView downloadIcon = (ImageView) downloadView.findViewById(NPFog.d(2122457172));
                final View downloadButton = downloadView.findViewById(NPFog.d(2122457110));
                // The card starts transparent and its description and button start GONE; the task
                // receives all of them and decides what to show.
                downloadView.setAlpha(0.0f);
                downloadDescription.setVisibility(8);
                downloadButton.setVisibility(8);
                CoroutineLauncher.launch(launcherCallback3.scope, null, new DownloadCardTask((DownloadCard) this.captured, downloadIcon, downloadView, launcherCallback3, downloadTitle, downloadDescription, downloadButton, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 24: {
                ((PermissionUsageActivity) this.captured).finish();
                return EmptyResult.INSTANCE;
            }
            case 25: {
                ActionContext insetsScope = (ActionContext) item;
                View view16 = (View) index;
                // Runs in the activity's lifecycle scope, so the task is cancelled when that
                // activity is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope((BaseActivity2) this.captured), null, new InsetsTask(insetsScope, null), 3);
                return EmptyResult.INSTANCE;
            }
            case 26: {
                // Used as a fold step over the emitting coroutine's context: item is the running
                // count and index is the next context element.
                int i = ((Number) item).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) index;
                CoroutineContext.Key key = element.getKey();
                // Looks up the element with the same key in the collector's context so the two can
                // be compared.
                CoroutineContext.Element collectElement = ((kotlinx.coroutines.flow.internal.SafeCollector) this.captured).collectContext.get(key);
                if (key != Job.Key) {
                    // For keys other than Job, the element must be the very same object in both
                    // contexts; a match adds one to the count, and a mismatch returns
                    // Integer.MIN_VALUE, a sentinel far from any real count.
                    return element != collectElement ? Integer.MIN_VALUE : Integer.valueOf(i + 1);
                }
                Job collectJob = (Job) collectElement;
                Job emitJob = (Job) element;
                // Walk up through scoped coroutines until the collecting job or another parent is reached
                while (true) {
                    if (emitJob != null) {
                        if (emitJob != collectJob) {
                            if (emitJob instanceof ScopeCoroutine) {
                                emitJob = emitJob.getParent();
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Example: if the emitting job is a ScopeCoroutine whose parent is the collecting
                // job, the loop climbs one step, the jobs match, and the count goes from i to i +
                // 1. When both jobs are null the count stays at i.
                if (emitJob == collectJob) {
                    return collectJob != null ? Integer.valueOf(i + 1) : Integer.valueOf(i);
                }
                // Reached when the climb stops at a job that is neither the collecting job nor a
                // ScopeCoroutine, meaning the emission came from a different coroutine.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            case 27: {
                DialogBuilder dialog = (DialogBuilder) item;
                int engineIndex = ((Number) index).intValue();
                SearchViewModel settings = (SearchViewModel) this.captured;
                // An index of -1 is written straight to preferences; for example, choosing -1
                // stores -1 under the suggestions-engine key.
                if (engineIndex == -1) {
                    SharedPreferences.Editor editorEdit = settings.preferences.edit();
                    editorEdit.putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", engineIndex);
                    editorEdit.apply();
                } else {
                    // Any other index is wrapped in EngineSelection and handed to runWhenReady
                    // with the settings' context instead of being written here.
                    EngineSelection selection = new EngineSelection(settings, engineIndex);
                    settings.getClass();
                    Runnable action = selection;
                    TextFormatter.runWhenReady(settings.context, action);
                }
                return EmptyResult.INSTANCE;
            }
            case 28: {
                PurchaseOverlayBase purchaseOverlayBase = (PurchaseOverlayBase) item;
                final View popup = (View) index;
                // Starts the purchase for the captured offer in the overlay's own scope.
                CoroutineLauncher.launch(purchaseOverlayBase.scope, null, new PurchaseTask((PurchaseOffer) this.captured, null), 3);
                return EmptyResult.INSTANCE;
            }
            default: {
                LauncherCallback launcherCallback4 = (LauncherCallback) item;
                View view17 = (View) index;
                // Covers every case number not listed above, so the captured object must be a
                // PreviewItem whenever caseIndex falls outside 0 to 28.
                CoroutineLauncher.launch(launcherCallback4.scope, null, new PreviewItemTask(view17, (PreviewItem) this.captured, launcherCallback4, null), 3);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
