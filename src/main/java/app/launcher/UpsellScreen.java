/*
 * Builds the root settings screen by composing five section screens with two extra rows of its
 * own. The constructor unpacks the dependency bundles, builds each section, and keeps them in a
 * fixed list that getChildren returns. buildScreen creates a child builder and sets a title that
 * depends on the pro flag. It then has the sections and its own rows append items to that one
 * builder in order, so the call order is the display order. Finally it builds the result, hands it
 * to the parent builder and returns it.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.List;

import np.NPFog;

public final class UpsellScreen extends BasePrefScreen {
    public final FeatureFlags featureFlags;

    /**
     * Consulted on each buildScreen call, so toggling morning mode changes whether the usage stats
     * row appears the next time the screen is built.
     */
    public final NewYearStore proState;

    public final FeaturesScreen freeSection;

    public final LookPrefScreen niagaraSection;

    public final HelpScreen versionSection;

    public final CommunityPrefScreen promoSection;

    public final ConfirmListener usageSection;

    /**
     * Fixed at construction and returned as is by getChildren; it lists the sections in the same
     * order they are populated, but without the two rows buildScreen inserts between them.
     */
    public final List<BasePrefScreen> sections;

    public UpsellScreen(
        final ScreenContext2 screenContext,
        final FeatureFlags featureFlags,
        final ComponentBundle componentBundle,
        final ScreenDeps screenDeps,
        final AppDeps appDeps,
        final SettingsDeps settingsDeps,
        final NavDeps navDeps,
        final NewYearStore proState
    ) {
        // The base class receives this key, yet getKey below is overridden to return null.
        super(screenContext, "KEY_SCREEN_ROOT");
        this.featureFlags = featureFlags;
        this.proState = proState;

        // Most bundle members go straight into FeaturesScreen; only the network member is wrapped
        // first, in a new NotificationSettingsPresenter.
        final MorningModeManager preferences = componentBundle.preferences;
        final TextItem jobQueue = componentBundle.jobQueue;
        final ScreenContext2 scheduler = componentBundle.scheduler;
        final AppCompanion logger = componentBundle.logger;
        final Marker2 settingsRepository = componentBundle.storage;
        final NotificationSettingsPresenter confirmListener = new NotificationSettingsPresenter(componentBundle.network);
        final IconEditor navigator = componentBundle.clock;
        final ItemKind28 themeProvider = componentBundle.database;
        final UsageStats usageStats = componentBundle.uploader;
        final FragmentManagerRef appRepository = componentBundle.eventSink;
        final Logger2 backupRepository = componentBundle.permissions;
        final ToolbarHost dialogLauncher = componentBundle.triggerStore;
        final HomeLayout menu = componentBundle.menu;
        final ItemSizeState permissionChecker = componentBundle.analytics;
        final MorningModeScheduler widgetRepository = componentBundle.lifecycle;
        final SearchViewModel layoutSettings = componentBundle.executor;

        // The arguments are positional, so reordering these locals would silently hand a section
        // the wrong dependency.
        freeSection = new FeaturesScreen(
            scheduler,
            logger,
            settingsRepository,
            confirmListener,
            navigator,
            themeProvider,
            usageStats,
            appRepository,
            backupRepository,
            dialogLauncher,
            menu,
            permissionChecker,
            preferences,
            widgetRepository,
            layoutSettings,
            jobQueue
        );

        niagaraSection = new LookPrefScreen(
            screenDeps.screenContext,
            screenDeps.iconProvider,
            screenDeps.usageStats,
            screenDeps.navigator,
            screenDeps.fontProvider,
            screenDeps.wallpaperProvider,
            screenDeps.appRepository,
            screenDeps.menu,
            screenDeps.iconPackRepository,
            screenDeps.gridSettings,
            screenDeps.colorSettings,
            screenDeps.textSettings
        );

        promoSection = new CommunityPrefScreen(
            appDeps.screenContext,
            appDeps.shareHelper,
            appDeps.accountRepository,
            appDeps.navigator,
            appDeps.promoRepository,
            appDeps.inviteTracker
        );

        usageSection = new ConfirmListener(
            settingsDeps.screenContext,
            settingsDeps.accountRepository,
            settingsDeps.listRepository,
            settingsDeps.listController,
            settingsDeps.listSettings
        );

        versionSection = new HelpScreen(
            navDeps.screenContext,
            navDeps.versionInfo
        );

        sections = ListUtils.listOf(new BasePrefScreen[]{
            freeSection,
            niagaraSection,
            versionSection,
            promoSection,
            usageSection
        });
    }

    @Override
    public final String getKey() {
        // Returns null regardless of the key given to the base constructor.
        return null;
    }

    @Override
    public final PrefScreenResult buildScreen(final BaseActivity2 screenHost, final PrefScreenBuilder builder) {
        // Items go into this child builder, which is chained to the caller's builder and the
        // inherited key.
        final PrefScreenBuilder prefScreenBuilder = new PrefScreenBuilder(builder, key);
        final Context context = this.context;
        // When the settings state reports isPro, the title is this string alone. Otherwise it is
        // joined after the free_version_name string through the concatenation_newline resource.
        final String titleText = context.getString(NPFog.d(2124031317));

        // Set screen title
        prefScreenBuilder.title = ((SettingsStateStore) settings).getState().isPro
            ? titleText
            : TextFormatter.concat(
                context,
                R.string.concatenation_newline,
                0,
                R.string.free_version_name,
                titleText,
                null,
                18
        );
        // Flags this screen as a root screen rather than a nested one.
        prefScreenBuilder.isSubScreen = false;

        // The sections share prefScreenBuilder, so each one appends after the items already added.
        freeSection.populateItems(screenHost, prefScreenBuilder);

        niagaraSection.populateItems(screenHost, prefScreenBuilder);

        // Display usage stats
        if (proState.isMorningModeEnabled()) {
            // The current year is passed as the format argument of the title string, for example
            // 2024 is substituted into its placeholder.
            final int count = YearProvider.currentYear();
            final PrefItem prefItem = new PrefItem("KEY_USAGE_STATS");
            prefItem.title = context.getString(
                NPFog.d(2124031337),
                count
            );
            prefItem.iconRes = R.drawable.ic_deprecated_rewind;
            // The listener is given this screen so the click can reach its state.
            prefItem.clickListener = new UsageStatsClick(this);
            prefScreenBuilder.addItem(prefItem);
        }

        // Display pro item
        {
            final PrefItem prefItem = new PrefItem("KEY_NIAGARA_PRO");
            // Title, summary and click handling all come from this one option object, so the row
            // and its action always match.
            final ProScreenOption proOption = ((CoroutineOwner) preference).getOption(3, true);
            prefItem.title = proOption.title;
            prefItem.summary = proOption.summary;
            prefItem.iconRes = R.drawable.ic_ip_act_niagara_pro;
            prefItem.clickListener = new TextColorModeListener(28, proOption);
            prefScreenBuilder.addItem(prefItem);
        }

        versionSection.populateItems(screenHost, prefScreenBuilder);

        promoSection.populateItems(screenHost, prefScreenBuilder);

        usageSection.populateItems(screenHost, prefScreenBuilder);

        // The result is both stored on the parent builder and returned, so callers can use either.
        final PrefScreenResult prefScreenResult = prefScreenBuilder.build();
        builder.setResult(prefScreenResult);
        return prefScreenResult;
    }

    @Override
    public final SettingsPage createViewHolder(final AdapterContext adapterContext, final AdapterOptions adapterOptions) {
        return new SettingsPage(adapterContext, adapterOptions, 0, true, 4);
    }

    @Override
    public final List getChildren() {
        // Returns the same list instance every time, not a copy.
        return sections;
    }
}
