/*
 * Packs many two-argument callbacks into one Function2, with the int given at construction
 * choosing which branch invoke runs. Each branch casts the two captured objects and the two call
 * arguments to the types it expects, so every index must be built with matching objects. Branches
 * that fill views from data run straight through. Others hand their work to a binder or a handler,
 * or launch a coroutine block on a scope taken from the holder or the target. The video form keeps
 * its caption and action in extra fields, which are set only after the general constructor has
 * run.
 */
package app.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import coil.Coil;
import coil.ImageLoader;
import coil.drawable.CrossfadeDrawable;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import dralalio.launcher.theming.wallpapers.WallpaperUrls;
import dralalio.launcher.ui.RoundedImageView;

import np.NPFog;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nothing is checked when an instance is built; a pairing of index and objects that does not match
 * fails with ClassCastException only when invoke runs.
 */
public final class ClickAction extends LambdaBase implements Function2 {
   // Selects which of the bundled callbacks invoke() runs.
   public final int switchingField;
   /**
    * The receiver each branch works on, such as an adapter, a manager or a scope owner; in case 13
    * it is the text itself.
    */
   public final Object capturedVar0;
   /**
    * The second payload a branch needs; in the video form it holds the MediaItem that the video
    * binder plays.
    */
   public final Object capturedVar1;

    /** switchingField of the intro video binder (SwitchLambda 4's 5-argument form), apart from 0..16. */
    public static final int VIDEO_BINDER = -4;
    /**
     * Set only by the five-argument constructor and read only in the VIDEO_BINDER branch; it stays
     * null in every other instance.
     */
    private String videoCaption;
    private Function2 videoAction;

    /**
     * The intro dialogs' video content (SwitchLambda 4, dialog_sheet_video): (host, media item,
     * caption, tap action, 4). The binder plays the item muted in a loop under its caption; a tap on
     * the video runs the action with the same (holder, view) arguments.
     */
    public ClickAction(ViewHost viewHost, androidx.media3.common.MediaItem media, String caption, Function2 action, int kind) {
        // Delegating puts the media into capturedVar1 and sets switchingField to VIDEO_BINDER; the
        // kind argument is not kept.
        this(viewHost, VIDEO_BINDER, media);
        this.videoCaption = caption;
        this.videoAction = action;
    }

    /**
     * Any index outside 0..16 and VIDEO_BINDER is accepted here and falls into the default
     * widget-size branch of invoke.
     */
    public ClickAction(Object target, int i, Object extra) {
        // Passes arity 2 to LambdaBase, matching the two parameters of invoke.
        super(2);
        this.switchingField = i;
        this.capturedVar0 = target;
        this.capturedVar1 = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.capturedVar1;
        Object target = this.capturedVar0;
        // This is tested before the switch because -4 matches no case and would otherwise run the
        // default widget-size code; the holder, passed first, goes to the binder last.
        if (this.switchingField == VIDEO_BINDER) {
            VideoBinding.bind((View) second, (androidx.media3.common.MediaItem) extra, videoCaption, videoAction, first);
            return unit;
        }
        switch (this.switchingField) {
            // Only the changelog entry is used here; the holder and the view are ignored, and the
            // two nulls go to the handler's last parameters.
            case 0:
                ActionContext actionContext = (ActionContext) first;
                View view = (View) second;
                ((ConfirmListener) target).prefsProvider.handle((ChangelogEntry) extra, null, null);
                return unit;
            // Cases 1 and 2 differ only in the holder type that capturedVar1 is cast to before the
            // shared binder is called.
            case 1:
                View view2 = (View) first;
                OptionEntry optionEntry = (OptionEntry) second;
                ((ItemOptionsAdapter) target).binder.bind(optionEntry, (MessageViewHolder) extra, view2);
                return unit;
            case 2:
                View view3 = (View) first;
                OptionEntry optionEntry2 = (OptionEntry) second;
                ((ItemOptionsAdapter) target).binder.bind(optionEntry2, (LauncherViewHolder) extra, view3);
                return unit;
            // The font is set and the alpha zeroed before the block is launched, so the text is
            // invisible when the typewriter block starts. In launch$default, null with mask 3
            // makes launch use its default context and start mode, here and in the other branches.
            case 3:
                LauncherCallback weatherViewHolder = (LauncherCallback) first;
                TextView textView = (TextView) ((View) second).findViewById(NPFog.d(2122457160));
                android.view.animation.Interpolator interpolator2 = Interpolators.typewriter;
                textView.setTypeface(((FontManager) target).loadDefaultFont());
                textView.setAlpha(0.0f);
                CoroutineLauncher.launch$default(weatherViewHolder.scope, null, new TypewriterAnimator(weatherViewHolder, textView, interpolator2, (AppRepository) extra), 3);
                return unit;
            // Binds at once without a coroutine, showing the icon pack's label next to the
            // drawable passed as capturedVar1; case 10 does the same with an app title.
            case 4:
                LauncherCallback weatherViewHolder2 = (LauncherCallback) first;
                View view4 = (View) second;
                AppCompatImageView image = (AppCompatImageView) view4.findViewById(R.id.icon_image_view);
                TextView text = (TextView) view4.findViewById(R.id.content_text_view);
                CharSequence charSequence = ((IconPack) target).label;
                text.setText(charSequence);
                Drawable drawable = (Drawable) extra;
                image.setImageDrawable(drawable);
                return unit;
            // Builds the preview holder from the bound view, attaches the shared adapter and sets
            // a background drawable resolved in a context themed for the current dark-text
            // setting.
            case 5:
                ActionContext actionContext2 = (ActionContext) first;
                View view5 = (View) second;
                CoroutineScope coroutineScope = actionContext2.scope;
                WallpaperPreviewHolder wallpaperPreviewHolder = new WallpaperPreviewHolder(view5);
                RecyclerView recyclerView = (RecyclerView) wallpaperPreviewHolder.recyclerView;
                IconListAdapter iconListAdapter = (IconListAdapter) target;
                recyclerView.setAdapter(iconListAdapter);
                AccountService accountService = (AccountService) extra;
                ThemeController themeController = (ThemeController) accountService;
                DefaultThemeSource defaultThemeSource = themeController.createThemedContext(themeController.isDarkText());
                Drawable load = ContextCompat.getDrawable(defaultThemeSource, R.drawable.hsi_preview_background);
                ((RoundedImageView) wallpaperPreviewHolder.imageView).setImageDrawable(load);
                // In right-to-left layouts the list is scrolled back to position 0; a missing
                // layout manager skips this without error.
                if (FitSystemWindowsCompat.isRtl(recyclerView)) {
                    RecyclerView.LayoutManager scrollableLayoutManager = recyclerView.getLayoutManager();
                    if (scrollableLayoutManager != null) {
                        scrollableLayoutManager.scrollToPosition(0);
                    }
                }
                recyclerView.addOnScrollListener(new EdgeScrollListener(1, wallpaperPreviewHolder));
                // Items are loaded only while the adapter is empty, so binding the view again
                // reuses the loaded list and starts no second load.
                if (iconListAdapter.getItemCount() == 0) {
                    CoroutineLauncher.launch$default(coroutineScope, null, new LoadItemsBlock(iconListAdapter, defaultThemeSource, actionContext2, wallpaperPreviewHolder, null), 3);
                }
                return unit;
            // Stores the new config before launching, so a repeat call with an equal config
            // returns at once. For example, calling twice with the same config launches
            // IconListBlock only once.
            case 6:
                ActionContext actionContext3 = (ActionContext) first;
                IconPackConfig iconPackConfig2 = (IconPackConfig) second;
                FlagHolder stateHolder = (FlagHolder) target;
                if (!iconPackConfig2.equals(stateHolder.value)) {
                    stateHolder.value = iconPackConfig2;
                    CoroutineScope coroutineScope2 = actionContext3.scope;
                    IconListAdapter iconListAdapter2 = (IconListAdapter) extra;
                    CoroutineLauncher.launch$default(coroutineScope2, null, new IconListBlock(iconListAdapter2, actionContext3, null), 3);
                }
                return unit;
            // Shows the channel dialog when the notification flag is off or the permission is
            // already granted. Only when the flag is on and the permission is missing does it
            // launch the permission task.
            case 7:
                NoticeCard noticeCard = (NoticeCard) first;
                View view6 = (View) second;
                boolean enabled = FeatureFlags2.postNotifications;
                NotificationChannelManager notificationChannelManager = (NotificationChannelManager) target;
                if (!enabled || ((PermissionRequester) notificationChannelManager.context).hasPermission("android.permission.POST_NOTIFICATIONS")) {
                    NavigatorDialogsKt.showDialog(notificationChannelManager.channels, new UiCallback((ToggleItem) extra, 5, notificationChannelManager));
                } else {
                    CoroutineLauncher.launch$default(notificationChannelManager.notifier, null, new NotificationPermissionTask(notificationChannelManager, noticeCard), 3);
                }
                return unit;
            // Launches on the activity's lifecycle scope, so the report job is cancelled when that
            // lifecycle is destroyed.
            case 8:
                PurchaseOverlayBase purchaseOverlayBase = (PurchaseOverlayBase) first;
                View view7 = (View) second;
                CoroutineScope resolve = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(purchaseOverlayBase.activityContext);
                AccountRef accountRef = (AccountRef) target;
                CoroutineLauncher.launch$default(resolve, null, new ReportBlock(accountRef, (ErrorReporter2) extra, null), 3);
                return unit;
            // Writes the width in dp: the larger of the page width and the widget size's second
            // value, divided by density and rounded. For example, max(1080, 900) / 2.625 = 411.43,
            // which rounds to 411.
            case 9:
                AppUsageEntry appUsageEntry = (AppUsageEntry) first;
                SizeHolder sizeHolder = (SizeHolder) second;
                AppComponents appComponents = (AppComponents) target;
                PaddingEntry widgetSize = ((WidgetBinder) appComponents.widgetBinder).getWidgetSize(appUsageEntry);
                sizeHolder.value = MathKt.roundToInt(Math.max(((PageCache) extra).pageWidth, widgetSize.second) / appComponents.context.getResources().getDisplayMetrics().density);
                return unit;
            case 10:
                LauncherCallback weatherViewHolder3 = (LauncherCallback) first;
                View view8 = (View) second;
                AppCompatImageView image2 = (AppCompatImageView) view8.findViewById(R.id.icon_image_view);
                TextView text2 = (TextView) view8.findViewById(R.id.content_text_view);
                AppInfo launcherViewModel$AppInfo = (AppInfo) target;
                CharSequence charSequence2 = launcherViewModel$AppInfo.title;
                text2.setText(charSequence2);
                Drawable drawable2 = (Drawable) extra;
                image2.setImageDrawable(drawable2);
                return unit;
            // Only the screen's scope and the captured app are passed on; the holder and the view
            // are not read.
            case 11:
                ActionContext actionContext4 = (ActionContext) first;
                View view9 = (View) second;
                SettingsScreen settingsScreen = (SettingsScreen) target;
                CoroutineLauncher.launch$default(settingsScreen.scope, null, new DelayedCollector(settingsScreen, (AppInfo) extra), 3);
                return unit;
            // Looks up the icon, the text and a further child view, then leaves all binding to
            // ContentBlock, which also gets the target function and the label.
            case 12:
                LauncherCallback weatherViewHolder4 = (LauncherCallback) first;
                View view10 = (View) second;
                AppCompatImageView image3 = (AppCompatImageView) view10.findViewById(R.id.icon_image_view);
                TextView text3 = (TextView) view10.findViewById(R.id.content_text_view);
                View extraView = view10.findViewById(NPFog.d(2122457525));
                CoroutineLauncher.launch$default(weatherViewHolder4.scope, null, new ContentBlock(extraView, (Function2) target, view10, image3, text3, (CharSequence) extra, null), 3);
                return unit;
            // The target is cast on to String, so a CharSequence that is not a String fails here.
            case 13:
                LauncherCallback weatherViewHolder5 = (LauncherCallback) first;
                View view11 = (View) second;
                CoroutineScope coroutineScope3 = weatherViewHolder5.scope;
                Drawable drawable3 = (Drawable) extra;
                CharSequence charSequence3 = (CharSequence) target;
                CoroutineLauncher.launch$default(coroutineScope3, null, new TextBlock(view11, (String) charSequence3, drawable3, null), 3);
                return unit;
            // Submits the section before dismissing the dialog, then clears the loading state
            // last.
            case 14:
                ActionContext actionContext5 = (ActionContext) first;
                View view12 = (View) second;
                DisabledState disabledState = (DisabledState) target;
                disabledState.editor.submit(new NotificationAppsSection(disabledState.feed, ListScreens.sourceArgs()));
                ((DialogBuilder) extra).dismiss();
                disabledState.setLoading(false);
                return unit;
            case 15:
                NoticeCard noticeCard2 = (NoticeCard) first;
                View view13 = (View) second;
                ScopeEntry scopeEntry = (ScopeEntry) target;
                CoroutineLauncher.launch$default(scopeEntry.scope, null, new ScopeBlock(scopeEntry, (ItemLoader) extra, noticeCard2, null), 3);
                return unit;
            // Expands a tapped wallpaper thumbnail into the full preview. changeFlag starts true
            // and goes to the load listener and to the end-of-animation action, which share it.
            case 16:
                View view14 = (View) first;
                WallpaperItem wallpaperItem = (WallpaperItem) second;
                WallpaperCollectionAdapter wallpaperCollectionAdapter = (WallpaperCollectionAdapter) target;
                final WallpaperCollectionActivity wallpaperCollectionActivity2 = wallpaperCollectionAdapter.activity;
                final WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) extra;
                final ImageView imageView = wallpaperViewHolder.wallpaperImage;
                wallpaperCollectionActivity2.getClass();
                final ChangeFlag changeFlag = new ChangeFlag();
                changeFlag.flag = true;
                wallpaperCollectionActivity2.pendingRefresh = false;
                RecyclerView recyclerView2 = wallpaperCollectionActivity2.wallpaperList;
                if (recyclerView2 == null) {
                    recyclerView2 = null;
                }
                // Stops the grid from scrolling so the thumbnail bounds measured below stay valid
                // while the view animates.
                recyclerView2.stopScroll();
                BackCallback backCallback = wallpaperCollectionActivity2.progressCallback;
                if (backCallback == null) {
                    backCallback = null;
                }
                // Enabling this callback lets the back gesture be handled while the preview is
                // shown.
                backCallback.setEnabled(true);
                wallpaperCollectionActivity2.expandedImage = imageView;
                // Without a bitmap or crossfade drawable there is nothing to animate from. The
                // flag is cleared and the load is posted to the container's queue so it runs
                // later, and the method returns without animating.
                if (imageView.getDrawable() == null || !(imageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable || imageView.getDrawable() instanceof CrossfadeDrawable)) {
                    changeFlag.flag = false;
                    WallpaperLoadCoroutine wallpaperLoadCoroutine = new WallpaperLoadCoroutine(wallpaperCollectionActivity2, 0);
                    wallpaperCollectionActivity2.getContainer().post(() -> wallpaperLoadCoroutine.invoke());
                    return unit;
                }
                ImageView imageView2 = wallpaperCollectionActivity2.thumbnailImage;
                if (imageView2 == null) {
                    imageView2 = null;
                }
                final WallpaperInfo wallpaperInfo = wallpaperItem.wallpaperInfo;
                // The full image URL is built from fileName, while the thumbnail's path serves as
                // the placeholder memory key. The grid's cached thumbnail is therefore shown until
                // the full image arrives.
                String url = WallpaperUrls.file(wallpaperInfo.fileName);
                ImageLoader picasso = Coil.imageLoader(imageView2.getContext());
                Context context = imageView2.getContext();
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
                imageRequestBuilder.data(url);
                imageRequestBuilder.target(imageView2);
                String thumbnailName = wallpaperInfo.path;
                imageRequestBuilder.placeholderMemoryCacheKey(thumbnailName != null ? MemoryCache.Key.create(thumbnailName) : null);
                // The memory key joins the file name and the duration; for example "a.jpg" with
                // duration 3 gives "a.jpg|3", so items that differ in duration keep separate cache
                // entries.
                String cacheKey = wallpaperInfo.fileName + '|' + wallpaperItem.duration;
                imageRequestBuilder.memoryCacheKey(cacheKey != null ? MemoryCache.Key.create(cacheKey) : null);
                // (the disk-cache key: Coil 1.4 keys its disk cache, OkHttp's, by the URL)
                imageRequestBuilder.listener(new PreviewLoadListener(changeFlag, wallpaperCollectionActivity2));
                picasso.enqueue(imageRequestBuilder.build());
                ImageView imageView3 = wallpaperCollectionActivity2.thumbnailImage;
                if (imageView3 == null) {
                    imageView3 = null;
                }
                // Index 14 selects the dispatch action that runs when the animation ends, through
                // OutlineRestoreListener.
                DispatchLambda dispatchLambda = new DispatchLambda(wallpaperCollectionActivity2, 14, changeFlag);
                // The pivot is set to the top-left corner, so scaling grows from the same corner
                // that the X and Y animators move from startRect to targetRect.
                final BoundsPair computeBounds = AnimHelper.computeBounds(imageView, imageView3);
                imageView3.setPivotX(0.0f);
                imageView3.setPivotY(0.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                final float scale = computeBounds.scale;
                // 16dp is divided by scale because the view is drawn at that scale when the
                // animation starts. With density 3 and scale 0.25, 48px / 0.25 gives 192px, which
                // appears as 48px, or 16dp, once scaled.
                animatorSet.play(AnimHelper.createAnimator(imageView3, computeBounds.sourceRect, computeBounds.targetRect, (16 * imageView3.getResources().getDisplayMetrics().density) / scale, 0.0f)).with(ObjectAnimator.ofFloat(imageView3, View.X, computeBounds.startRect.left, computeBounds.targetRect.left)).with(ObjectAnimator.ofFloat(imageView3, View.Y, computeBounds.startRect.top, computeBounds.targetRect.top)).with(ObjectAnimator.ofFloat(imageView3, View.SCALE_X, scale, 1.0f)).with(ObjectAnimator.ofFloat(imageView3, View.SCALE_Y, scale, 1.0f));
                animatorSet.addListener(new OutlineRestoreListener(imageView3, dispatchLambda));
                // All five animators share the decelerate curve and the 300 ms duration because
                // they are played together in one set.
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.setDuration(300L);
                animatorSet.start();
                // 0 is View.VISIBLE; the view is shown only after start(), which has already
                // applied the start position and scale.
                imageView3.setVisibility(0);
                return unit;
            // Reached for index 17 and for any other unlisted index. It works like case 9 but
            // takes the larger of the owner's size and the widget size, then divides by density
            // and rounds.
            default:
                AppUsageEntry appUsageEntry2 = (AppUsageEntry) first;
                SizeHolder sizeHolder2 = (SizeHolder) second;
                AppComponents itemLauncherState = (AppComponents) target;
                PaddingEntry widgetSize2 = ((WidgetBinder) itemLauncherState.widgetBinder).getWidgetSize(appUsageEntry2);
                WidgetAreaRef paddingEntry = (WidgetAreaRef) extra;
                sizeHolder2.value = MathKt.roundToInt(Math.max(paddingEntry.owner.size, widgetSize2.second) / itemLauncherState.context.getResources().getDisplayMetrics().density);
                return unit;
        }
    }
}
