/*
 * Two-argument function that maps a UserHandle and an optional ProfileType to a ProfileType. When
 * no type is given, it falls back to the profile's platform user type.
 */
package app.launcher;

import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;
import kotlin.jvm.functions.Function2;

public final class UserTypeMapper extends FactoryBase implements Function2 {
    public final UserProfileManager services;

    public UserTypeMapper(UserProfileManager appServiceContainer) {
        super(2);
        this.services = appServiceContainer;
    }

    // Without a given type, derives it from the user type of the profile behind the handle.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileType userTypeToDisplayUserType = null;
        UserHandle userHandle = (UserHandle) obj;
        ProfileType type = (ProfileType) obj2;
        // A type supplied by the caller wins and is returned unchanged, without querying the user
        // info.
        if (type == null) {
            IconService userManager = this.services.getStore();
            LauncherUserInfo userInfo = userManager.getUserInfo(userHandle);
            String userType = userInfo != null ? userInfo.getUserType() : null;
            if (userType != null) {
                // The hash switch only narrows the candidates, and equals then confirms the
                // string, so a colliding hash cannot produce a wrong match. Null user info, a null
                // user type or any other type string yields null.
                switch (userType.hashCode()) {
                    case -1309576832:
                        if (userType.equals("android.os.usertype.profile.PRIVATE")) {
                            userTypeToDisplayUserType = ProfileType.PRIVATE_SPACE;
                        }
                        break;
                    case -159818852:
                        if (userType.equals("android.os.usertype.profile.MANAGED")) {
                            userTypeToDisplayUserType = ProfileType.WORK;
                        }
                        break;
                }
            }
            type = userTypeToDisplayUserType;
        }
        return type;
    }
}
