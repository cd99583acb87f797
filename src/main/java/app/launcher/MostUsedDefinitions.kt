package app.launcher

import org.koin.dsl.module

/**
 * The most-used apps refresher (Vault), whose module line is not in the sources. It registers
 * itself as it is made: as a foreground observer of the activities (ActionProvider) and as a
 * listener of the feed repository (FeedStore); when home comes to the front past its refresh time,
 * and when a feed gains or loses items, it runs MostUsedAppsTask, which scores the launch log, stores
 * the high-usage count and fills the most-used feed. LauncherApplication creates it after the
 * start-up sequence.
 */
val mostUsedDefinitions = module {
    single {
        val feeds = get<ActionHolder>()
        Vault(get<ActionProvider>(), feeds as ActionSource, get(),
            MostUsedDependencies(get(), get(), get(), get(), feeds as LauncherListener), get(), get())
    }
}
