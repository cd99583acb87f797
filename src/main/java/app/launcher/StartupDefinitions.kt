package app.launcher

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Definitions for the services that AppBootstrap creates eagerly at start-up and that no module
 * body of the tree registers (their module lines are not in the sources): each is built from its
 * own constructor, with its dependencies looked up in the container.
 */
val startupDefinitions = module {
    single { Dispatcher2(get(), get(), get(), get(), get(), get(), get(), get()) }
    single { AnalyticsStore() }
    single { UpdateStore(get(), get(), get()) }
    single { IconPackObserver(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { BackupStoreImpl(get()) } bind BackupStore::class
    single { Counter() }
    single { NotificationStore() }
    single { OnboardingManager(get(), get()) }
    single<DefaultsInstaller> { DefaultsInstallerImpl(get()) }
    single { NewYearStore(get(), get(), get(), get()) }
}
