/*
 * Groups seven startup collaborators into one immutable object: shared preferences, an app cache,
 * and device, home, card style, icon and account services. The constructor sets each public final
 * field once, and none is reassigned.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class StartupDependencies {
	public final AppCache environment;
	public final DeviceService scheduler;
	public final IconService clock;
	public final AccountService launcher;
	public final Home mode;
	public final SharedPreferences preferences;
	public final CardStyleSource storage;

	public StartupDependencies(SharedPreferences sharedPreferences, AppCache appCache, DeviceService deviceService, Home home, CardStyleSource cardStyleSource, IconService iconService, AccountService accountService) {
		this.preferences = sharedPreferences;
		this.environment = appCache;
		this.scheduler = deviceService;
		this.mode = home;
		this.storage = cardStyleSource;
		this.clock = iconService;
		this.launcher = accountService;
	}
}
