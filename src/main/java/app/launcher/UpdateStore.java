/*
 * Reacts to profile availability broadcasts by starting a ProfileUpdateTask for the affected user.
 * The constructor registers the instance with the Install's listener list, and onReceive routes
 * managed-profile actions to processProfile and plain profile actions to remove.
 * FeatureFlags2.profileCallbacksEnabled decides which path does work: processProfile acts only
 * when it is false, remove only when it is true, so for one flag value just one family of actions
 * has an effect.
 */
package app.launcher;

import android.content.Intent;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateStore implements BroadcastListener {
    public final UserProfileManager profileManager;
    public final AppListStore params;

    public UpdateStore(Install install, UserProfileManager profileManager, AppListStore params) {
        this.profileManager = profileManager;
        this.params = params;
        ((ProfileHost) install).listeners.add(this);
    }

    @Override
    public final void onReceive(Intent intent, String action) {
        // The case values are the hashes of the action strings below; equals then confirms the
        // match, and any other action falls through and is ignored.
        switch (action.hashCode()) {
            case -1238404651:
                if (action.equals("android.intent.action.MANAGED_PROFILE_UNAVAILABLE")) {
                    processProfile(intent);
                    return;
                }
                break;
            case -1062385259:
                if (action.equals("android.intent.action.PROFILE_UNAVAILABLE")) {
                    remove(intent);
                    return;
                }
                break;
            case -864107122:
                if (action.equals("android.intent.action.MANAGED_PROFILE_AVAILABLE")) {
                    processProfile(intent);
                    return;
                }
                break;
            case 2014285134:
                if (action.equals("android.intent.action.PROFILE_AVAILABLE")) {
                    remove(intent);
                    return;
                }
                break;
        }
    }

    private void processProfile(Intent intent) {
        if (!FeatureFlags2.profileCallbacksEnabled) {
            UserHandle userHandle;
            // The user comes either from ShaderIntentHelper or from the EXTRA_USER extra; a
            // missing user means nothing is started.
            if (FeatureFlags2.useUserHandleHelper) {
                userHandle = (UserHandle) ShaderIntentHelper.getUserHandle(intent);
            } else {
                userHandle = intent.getParcelableExtra(Intent.EXTRA_USER);
            }

            if (userHandle != null) {
                Database database = this.params.database;
                AppIndex appIndex = this.params.appIndex;
                AppComponents2 components = this.params.components;
                CoroutineScope scope = this.params.scope;
                AppCache cache = this.params.cache;
                UserProfileManager profileManager = this.params.profileManager;
                // The task is created and not kept, so any effect comes from its constructor;
                // every argument but the user is taken from params.
                new ProfileUpdateTask(scope, cache, database, profileManager, appIndex, components, userHandle);
            }
        }
    }

    private void remove(Intent intent) {
        if (FeatureFlags2.profileCallbacksEnabled) {
            UserHandle userHandle;
            if (FeatureFlags2.useUserHandleHelper) {
                userHandle = (UserHandle) ShaderIntentHelper.getUserHandle(intent);
            } else {
                userHandle = intent.getParcelableExtra(Intent.EXTRA_USER);
            }

            if (userHandle != null) {
                // Only work and private space profiles are handled here
                ProfileType profileType = this.profileManager.getProfileType(userHandle);
                if (profileType != ProfileType.WORK && profileType != ProfileType.PRIVATE_SPACE) {
                    return;
                }
                Database database = this.params.database;
                AppIndex appIndex = this.params.appIndex;
                AppComponents2 components = this.params.components;
                CoroutineScope scope = this.params.scope;
                AppCache cache = this.params.cache;
                UserProfileManager profileManager = this.params.profileManager;
                new ProfileUpdateTask(scope, cache, database, profileManager, appIndex, components, userHandle);
            }
        }
    }
}
