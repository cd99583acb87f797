package app.launcher

import dralalio.launcher.usage.survey.AppUseSurveyManager
import org.koin.dsl.module

/**
 * Definitions of the usage parts whose module lines are not in the sources: the usage-stats
 * repository (AccountScreenAction's ProviderDefinition 8 has no body), the unwanted-app-use survey
 * (AppUseSurveyManager; AppBootstrap registers it as the APP_USE_SURVEY notice and a home
 * foreground observer) and the survey sheet it asks through (SurveyEligibilityChecker).
 */
val usageDefinitions = module {
    single<UsageStatsRepository> { UsageStatsLoader(get(), get(), get()) }
    // The apps picked in the first wellbeing survey (feed 16) and those skipped (17): one store, which
    // the survey writes and the unwanted-app-use survey watches.
    single { UsageStore(get<ActionHolder>() as FeedStore) }
    // What the survey does when usage access is missing, and when an answer declines the question,
    // is not in the sources (SurveyErrorHandler's definition, ProviderDefinition 6, has no body): nothing.
    single<SurveyErrorHandler> { object : SurveyErrorHandler { override fun onError() {} } }
    single { SurveyEligibilityChecker(get(), TimestampStore(get()), get(), get(), get(), object : IconItem {}) }
    single {
        val bus = get<BackupStoreImpl>()
        AppUseSurveyManager(get(), get(), get(), AppUsageRepository(get()), object : AppUsageMonitor { override val tracker = bus },
            NoticeCardFactory(), get(), TrackedAppList(get(), get()), get(), get(), get(), object : Clock {}, bus, get(), get(), get())
    }
}

/**
 * The first wellbeing survey (WellbeingSurveyManager; AppBootstrap creates it at start, and it hands
 * its tip in itself) and its parts (WellbeingSurveyParts.kt), whose module lines are not in the sources.
 */
val wellbeingSurveyDefinitions = module {
    single {
        val dialogs = get<Navigator>()
        val host = SurveyDialogHost(dialogs)
        WellbeingSurveyManager(get(), get(), get<PreferencesProvider>() as UsageReportManager, OnboardingTipRenderer(get()), get(),
            DigitalWellbeingRepository(get(), get(), get()), get(), WellbeingSurveyEligibilityChecker(get(), host), get(), get(),
            object : DigitalWellbeingAppsChecker {}, object : Clock {}, object : FlowCollector {}, host, SurveyCardController(dialogs, get()))
    }
}
