package app.launcher

import org.koin.dsl.module

/**
 * Definitions of the usage parts (issue 12) whose module lines are not in the sources: the usage-stats
 * repository (AccountScreenAction's ProviderDefinition 8 has no body).
 */
val usageDefinitions = module {
    single<UsageStatsRepository> { UsageStatsLoader(get(), get(), get()) }
}
