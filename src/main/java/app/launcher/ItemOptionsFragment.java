/*
 * Builds the options sheet for one launcher item and shows it in the inherited recycler view. The
 * constructor asks AppOptionsBuilder for rows that depend on the item's kind (editSet) and on
 * where the sheet was opened (editSource), then adds a settings footer and passes the combined
 * list to ItemOptionsAdapter. When any row's type ordinal is from 35 to 39, the affected rows are
 * held back in hiddenOptions and one entry from the presenter's musicHolder takes their place.
 * expandList is handed to the presenter as a callback. onResume reloads the header when the
 * session args ask for it, and showAppShortcuts inserts extra rows above the list.
 */
package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import np.NPFog;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ItemOptionsFragment extends BaseItemFragment {

    /**
     * Holds the itemListener argument, not the navigation host that goes to super.
     */
    public final ItemEventListener host;
    public final WidgetIdRef widgetId;
    public final ItemActions itemActions;
    /**
     * The item taken from args.itemState; it supplies the header title and the pinned and
     * available checks.
     */
    public final AppInfo itemState;
    /**
     * Must be built before the adapter, because the adapter's click handler is bound to this
     * presenter's onDetailsClick.
     */
    public final AppOptionsBuilder presenter;
    public final ItemOptionsAdapter adapter;
    /**
     * Entries pulled out of the visible list because their type ordinal is from 35 to 39; empty
     * when none matched.
     */
    public final ArrayList<OptionEntry> hiddenOptions;
    /** The sheet's pending row loads run under this job; expanding the list cancels it. */
    public final CompletableJob loadJob = JobKt.Job((Job) null);
    /** The header's item icon (BaseItemFragment's image view; null when the layout has none). */
    public final ImageView iconView = imageView;
    /** The header view revealed after the icon (ImageLoadTask). */
    public final View progressView = rootView.findViewById(R.id.progress_view);

    public ItemOptionsFragment(NavigationHost host, FragmentArgs args, FragmentManagerRef fragmentManager,
                        ItemEventListener itemListener, Payload payload, ItemActions itemActions,
                        WidgetIdRef widgetId, ItemOptionsDependencies dependencies) {
        super(host, args, payload, args.itemState.getItem().title, false);
        this.host = itemListener;
        this.itemActions = itemActions;
        this.widgetId = widgetId;

        this.itemState = args.itemState.getItem();
        // The TransliteratorTask refers to this fragment's expandList by name, so the presenter
        // can call back into the sheet.
        this.presenter = new AppOptionsBuilder(this, fragmentManager, args, itemListener,
                new TransliteratorTask(0, this, ItemOptionsFragment.class, "expandList",
                        "expandList()V", 0, 0),
                dependencies.transition, dependencies.extraBundle, dependencies.optionsPrefs,
                dependencies.aboutStore, dependencies.launcherState,
                dependencies.popupPresenter, dependencies.cacheable,
                dependencies.accountState, dependencies.accountInfo,
                dependencies.userProfiles, dependencies.analytics, dependencies.preferences,
                dependencies.coroutineScope, dependencies.appContext, dependencies.optionSource,
                dependencies.dragState, dependencies.history, dependencies.labelState,
                dependencies.group, dependencies.accountService, dependencies.sizeState,
                dependencies.scope, dependencies.columns, dependencies.navigation,
                dependencies.optionFactory, dependencies.layoutPrefs);
        this.adapter = new ItemOptionsAdapter(new ItemActionHandler(3, presenter,
                AppOptionsBuilder.class, "onDetailsClick",
                "onDetailsClick(Lbitpit/launcher/details/DetailsItem;Ljava/lang/Object;Landroid/view/View;)V", 0, 0));
        // editSet picks the item-specific rows and editSource picks the source rows. sourceOptions
        // starts as the shared empty list, so it adds nothing when no source branch applies.
        AppInfo editSet = this.presenter.editSet;
        List sourceOptions = EmptyLists.EMPTY;
        ItemState editSource = this.presenter.editSource;
        List options;
        if (editSet instanceof AppShortcutItem) {
            ArrayList shortcutOptions = new ArrayList<>();
            options = shortcutOptions;
            presenter.collectOptions(editSet, shortcutOptions);
        } else if (editSet instanceof ShortcutItem) {
            ShortcutItem receiver = (ShortcutItem) editSet;
            ArrayList shortcutOptions = new ArrayList<>();
            // Editable shortcuts get their edit rows first, so those rows lead the list. The
            // pop-up edit row is skipped for a ParentPopupItem source, because that source branch
            // adds EDIT_PARENT_POP_UP instead.
            if (receiver.canEdit()) {
                if (!(editSource instanceof ParentPopupItem)) {
                    shortcutOptions.add(this.presenter.createPopUpOption(AppMenuItem.EDIT_POP_UP_PROMINENT,
                            receiver));
                }
                shortcutOptions.add(this.presenter.createOption(AppMenuItem.EDIT_ICON_OR_NAME_PROMINENT));
            }
            presenter.collectOptions(editSet, shortcutOptions);
            // Hidden shortcuts get no list rows. For the primary user, a shortcut already in the
            // app list gets a remove row, and any other gets pin and remove-from-feeds rows. Other
            // users always get the pin row.
            if (!receiver.hidden) {
                if (receiver.isPrimaryUser()) {
                    if (receiver.isInAppList()) {
                        shortcutOptions.add(this.presenter.createOption(AppMenuItem.SHORTCUT_REMOVE_FROM_APP_LIST));
                    } else {
                        shortcutOptions.add(this.presenter.createOption(AppMenuItem.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                        shortcutOptions.add(this.presenter.createOption(AppMenuItem.SHORTCUT_REMOVE_FROM_FEEDS));
                    }
                } else {
                    shortcutOptions.add(this.presenter.createOption(AppMenuItem.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                }
            }
            options = shortcutOptions;
        } else if (editSet instanceof AppUsageEntry) {
            ArrayList widgetOptions = new ArrayList<>();
            options = widgetOptions;
            if (!(editSet instanceof AppUsageEntry)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // optionSource is cast to OptionsHostImpl, so any other implementation throws
            // ClassCastException here.
            if (((OptionsHostImpl) dependencies.optionSource).favoriteItems.contains(editSet)) {
                widgetOptions.add(this.presenter.createOption(AppMenuItem.FAVORITES_EDIT));
            }
            if (((AppUsageEntry) editSet).hasAppInfo) {
                widgetOptions.add(this.presenter.createOption(AppMenuItem.APP_INFO));
            }
            AppUsageEntry appUsage = (AppUsageEntry) editSet;
            // Resize and edit rows need all six low flag bits clear. For example, flags 0x40
            // passes and 0x01 does not.
            if ((appUsage.flags & 0x3f) == 0) {
                if (appUsage.isResizable()) {
                    widgetOptions.add(this.presenter.createOption(AppMenuItem.WIDGET_RESIZE));
                } else {
                    widgetOptions.add(this.presenter.createOption(AppMenuItem.WIDGET_MOVE_AND_RESIZE));
                }
                // When the manager or its provider info is null, the WIDGET_EDIT row is left out.
                AppWidgetManager manager = ((WidgetBinder) dependencies.aboutStore).appWidgetManager;
                AppWidgetProviderInfo info;
                if (manager != null) {
                    info = manager.getAppWidgetInfo(appUsage.widgetId);
                } else {
                    info = null;
                }
                // WIDGET_EDIT needs three things: provider info, FeatureFlags.canBind, and bit 0
                // set in the widget features.
                if (info != null
                        && FeatureFlags.canBind
                        && (AndroidApiCompat.getWidgetFeatures(info) & 1) == 1) {
                    widgetOptions.add(this.presenter.createOption(AppMenuItem.WIDGET_EDIT));
                }
            }
            // Only non-resizable widgets get the layout choices, and the two-column row also needs
            // layoutPrefs to report a two-column layout.
            if (!appUsage.isResizable()) {
                if (dependencies.layoutPrefs.isTwoColumnLayout(this.context)) {
                    widgetOptions.add(this.presenter.createOption(AppMenuItem.WIDGET_TWO_COLUMNS));
                }
                widgetOptions.add(this.presenter.createOption(AppMenuItem.WIDGET_FILL_SCREEN));
                widgetOptions.add(this.presenter.createOption(AppMenuItem.WIDGET_REPLACE_CLOCK));
            }
            // Every widget gets add and remove as its last two rows.
            widgetOptions.add(this.presenter.createOption(AppMenuItem.WIDGET_ADD));
            widgetOptions.add(this.presenter.createOption(AppMenuItem.WIDGET_REMOVE));
        } else if (editSet instanceof SesameShortcutItem) {
            // A fixed two-entry list with nothing that depends on the item.
            options = CollectionsKt.listOf(new OptionEntry[]{
                    this.presenter.createOption(AppMenuItem.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    this.presenter.createOption(AppMenuItem.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)});
        } else if (editSet instanceof ShortcutConfigItem) {
            options = CollectionsKt.listOf(new OptionEntry[]{
                    this.presenter.createOption(AppMenuItem.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    this.presenter.createOption(AppMenuItem.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)});
        } else {
            // Other item kinds contribute no rows of their own.
            options = sourceOptions;
        }

        // A removable item inside a parent pop-up gets a single row for editing that pop-up; a
        // non-removable one leaves sourceOptions empty.
        if (editSource instanceof ParentPopupItem) {
            AppInfo item = ((ParentPopupItem) editSource).appInfo;
            if (item.isRemovable()) {
                sourceOptions = Collections.singletonList(presenter.createPopUpOption(AppMenuItem.EDIT_PARENT_POP_UP,
                        item));
            }
        } else if (editSource instanceof NiagaraItem) {
            // A NiagaraItem source gets three fixed gesture and icon rows, all built with the same
            // trailing argument, 1012.
            ArrayList niagaraOptions = new ArrayList<>();
            sourceOptions = niagaraOptions;
            OptionEntry header = OptionFactory.build(dependencies.optionFactory, AppMenuItem.NIAGARA_BUTTON_TAP_ACTION,
                    R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, 0, 1012);
            niagaraOptions.add(header);

            OptionEntry swipeUp = OptionFactory.build(dependencies.optionFactory, AppMenuItem.NIAGARA_BUTTON_SWIPE_UP_ACTION,
                    R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, 0,
                    1012);
            niagaraOptions.add(swipeUp);

            OptionEntry iconType = OptionFactory.build(dependencies.optionFactory, AppMenuItem.NIAGARA_BUTTON_ICON_TYPE,
                    R.drawable.ic_ip_app_dralalio_launcher, R.string.app_option_fab_use_niagara_icon, null, 0, null, 0,
                    1012);
            niagaraOptions.add(iconType);
        }

        ArrayList footerOptions = new ArrayList<>();
        // The divider takes a fresh id from NEXT_ID, so each sheet's divider gets a new id.
        footerOptions.add(new OptionEntry(AppMenuItem.LAUNCHER_DIVIDER, OptionIdGenerator.NEXT_ID.getAndIncrement(), 3));
        footerOptions.add(this.presenter.createOption(AppMenuItem.LAUNCHER_SETTINGS));
        if (((ProAccountState) dependencies.accountState).isProEnabled()) {
            // The pro row's subtitle and tooltip both come from the current musicSupplier value,
            // cast to ProScreenInfo.
            OptionEntry proEntry = OptionFactory.build(dependencies.optionFactory, AppMenuItem.LAUNCHER_PRO_SCREEN,
                    R.drawable.ic_ip_act_niagara_pro, 0,
                    ((ProScreenInfo) this.presenter.musicSupplier.getValue()).subtitle, 0,
                    ((ProScreenInfo) this.presenter.musicSupplier.getValue()).tooltip, 0, 940);
            footerOptions.add(proEntry);
        }
        // Final order: item rows, then source rows, then the footer.
        ArrayList allOptions = (ArrayList) CollectionsKt.plus(CollectionsKt.plus((Collection) options, (Iterable) sourceOptions),
                footerOptions);

        // Hidden options
        ArrayList<OptionEntry> hiddenOptions = new ArrayList<>();
        // Example: a row with ordinal 36 is collected here and removed below. A row with ordinal
        // 34 is not collected, but it is also dropped from the visible list whenever any row was
        // collected. When nothing is collected, allOptions keeps every row.
        for (Object option : allOptions) {
            int ordinal = ((OptionEntry) option).type.ordinal();
            if (35 <= ordinal && ordinal < 40) {
                hiddenOptions.add((OptionEntry) option);
            }
        }
        if (!hiddenOptions.isEmpty()) {
            ArrayList visibleOptions = new ArrayList<>();
            for (Object option : allOptions) {
                OptionEntry entry = (OptionEntry) option;
                if (entry.type.ordinal() >= 34 && entry.type.ordinal() < 40) {
                    continue;
                }
                visibleOptions.add(option);
            }
            // One musicHolder entry goes at the end of the visible list.
            visibleOptions.add((OptionEntry) presenter.musicHolder.getValue());
            allOptions = visibleOptions;
        }
        this.hiddenOptions = hiddenOptions;

        // The adapter is filled before it is attached, so the first layout already shows every
        // row.
        adapter.items.replaceAll(allOptions);
        recyclerView.setAdapter(adapter);
        progressView.setVisibility(View.VISIBLE);
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
            // The icon loads asynchronously through ImageViewLoader in the fragment's scope.
            CoroutineLauncher.launch(scope, null, new ImageViewLoader(iconView, this), 3);
            // Only pinned items make the icon clickable, using listener variant 0.
            if (itemState.isPinned()) {
                iconView.setContentDescription(iconView.getContext().getString(NPFog.d(2124030381)));
                iconView.setOnClickListener(new OptionClickListener(this, 0));
            }
        }
        titleView.setEnabled(true);
        titleView.setText(itemState.title);
        // Only available items make the title clickable and focusable, using listener variant 1,
        // with a description built from the title.
        if (itemState.isAvailable()) {
            titleView.setContentDescription(titleView.getContext().getString(NPFog.d(2124030368), itemState.title));
            titleView.setOnClickListener(new OptionClickListener(this, 1));
            titleView.setClickable(true);
            titleView.setFocusable(true);
        }
    }

    /**
     * The app's own shortcuts that its pop-up loaded (ShortcutPopup.open; the pop-up's view is not
     * in the sources, this sheet stands for it): a row each above the options; a tap closes the
     * sheet and starts the shortcut through the list columns the pop-up was opened with.
     */
    public final void showAppShortcuts(Collection<? extends AppInfo> shortcuts, ItemColumns columns) {
        // Rows are inserted into the recycler's parent starting at the recycler's own index. The
        // index++ keeps them in iteration order, all above the list. The padding is 16 dp; at
        // density 2.0 that is 32 px.
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        int index = parent.indexOfChild(recyclerView);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        for (AppInfo shortcut : shortcuts) {
            TextView row = new TextView(context);
            row.setText(shortcut.title);
            row.setTextColor(titleView.getTextColors());
            row.setPadding(padding, padding, padding, padding);
            // refresh() runs before the shortcut is launched with the columns given to this
            // method.
            row.setOnClickListener(view -> {
                refresh();
                shortcut.launch(columns, view, null, null);
            });
            parent.addView(row, index++);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // needsRefresh is cleared after the reload is launched, so later resumes skip the reload
        // unless it is set again.
        FragmentArgs args = (FragmentArgs) this.session;
        if (args.needsRefresh) {
            CoroutineLauncher.launch(scope, null, new ImageLoadTask(this, null), 3);
            args.needsRefresh = false;
        }
    }

    public static final Companion Companion = new Companion();

    /** The Kotlin companion object; it holds nothing. */
    public static final class Companion {
    }

    /**
     * Springs a view's X and Y scale to 1 with damping 0.25 and stiffness 200, and returns only
     * the Y animation while the X one runs alongside. Example: a 300×400 px view at density 2 has
     * a 500 px diagonal, which is 250 dp, giving a start velocity of 350/250 = 1.4.
     */
    public static final SpringAnimation createRevealAnimation(ItemOptionsFragment host, View view) {
        SpringForce spring = new SpringForce();
        spring.setDampingRatio(0.25f);
        spring.setStiffness(200.0f);
        // Start velocity is inversely proportional to the view's diagonal in dp.
        float value = 350.0f / ((float) Math.hypot(view.getHeight(), view.getWidth())
                / host.context.getResources().getDisplayMetrics().density);
        SpringAnimation first = new SpringAnimation(view, DynamicAnimation.SCALE_X);
        first.setSpring(spring);
        first.setStartVelocity(value);
        first.animateToFinalPosition(1.0f);
        SpringAnimation second = new SpringAnimation(view, DynamicAnimation.SCALE_Y);
        second.setSpring(spring);
        second.setStartVelocity(value);
        second.animateToFinalPosition(1.0f);
        return second;
    }
}
