/*
 * Bundles preferences, remote config, load data and an untyped parent for startup, and caches
 * loadData.database at construction. A null loadData makes the constructor throw
 * NullPointerException.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class StartupRequest {
	public final SharedPreferences db;
	public final Database database;
	public final Object parent;
	public final RemoteConfig resolver;
	public final LoadData loadData;

	public StartupRequest(SharedPreferences sharedPreferences, RemoteConfig remoteConfig, LoadData loadData, Object obj) {
		this.db = sharedPreferences;
		this.resolver = remoteConfig;
		this.loadData = loadData;
		this.parent = obj;
		this.database = loadData.database;
	}
}
