package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlinx.serialization.json.Json;

/**
 * Built by ComponentFactory 24 (AccountScreenAction registers it; AccountSource is the account manager's binding,
 * which VoteRepository casts); no member of it is read anywhere, so it keeps what it is built with.
 */
public final class DeviceStore implements AccountSource {
    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final DeviceService deviceService;
    public final Json json;

    public DeviceStore(Context context, SharedPreferences preferences, Database database, DeviceService deviceService,
            Json json) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.deviceService = deviceService;
        this.json = json;
    }
}
