package app.launcher

import dralalio.launcher.usage.survey.AppUseSurveyManager
import org.koin.dsl.module

/**
 * Definitions of the usage parts (issue 12) whose module lines are not in the sources: the usage-stats
 * repository (AccountScreenAction's ProviderDefinition 8 has no body), the unwanted-app-use survey
 * (AppUseSurveyManager; AppBootstrap registers it as the APP_USE_SURVEY notice and a home
 * foreground observer) and the survey sheet it asks through (SurveyEligibilityChecker).
 */
val usageDefinitions = module {
    single<UsageStatsRepository> { UsageStatsLoader(get(), get(), get()) }
    // What the survey does when usage access is missing, and when an answer declines the question,
    // is not in the sources (SurveyErrorHandler's definition, ProviderDefinition 6, has no body): nothing.
    single<SurveyErrorHandler> { object : SurveyErrorHandler { override fun onError() {} } }
    single { SurveyEligibilityChecker(get(), TimestampStore(get()), get(), get(), get(), object : IconItem {}) }
    single {
        val bus = get<BackupStoreImpl>()
        AppUseSurveyManager(get(), get(), get(), AppUsageRepository(get()), object : AppUsageMonitor { override val tracker = bus },
            NoticeCardFactory(), get(), TrackedAppList(get()), get(), get(), get(), object : Clock {}, bus, get(), get(), get())
    }
}
