package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

public final class ConfigStore {

    public final g8abbk9P93MdWbtkHE2kAb5NHcUS5 managerHolder;

    public ConfigStore(Context context) {
        ThemeColorProvider themeColorProvider = new ThemeColorProvider(context, 1);
        this.managerHolder = Gg7Ct483QJ6at3.NhhhAF181zCBc7kFjDus(3, themeColorProvider);
    }

    public void createChannel(NotificationChannel channel) {
        QveFhk4rWAmdbHv7tC compat = (QveFhk4rWAmdbHv7tC) managerHolder.getValue();
        // Notification channels exist only from API 26. Below that, the call only null-checks the
        // manager and does nothing else.
        if (Build.VERSION.SDK_INT >= 26) {
            nMy0muE3FjbjjhFSBwb.csgNkkcoq2KIj2GPIBsByW(compat.nDq3Pr1eJJsqJDzfozOXuM, channel);
        } else {
            compat.getClass();
        }
    }

    public void postNotification(NotificationImportance importance, Notification notification) {
        QveFhk4rWAmdbHv7tC compat = (QveFhk4rWAmdbHv7tC) managerHolder.getValue();
        // The importance's ordinal is the notification id. A new post replaces the shown one of
        // the same importance, and reordering the enum constants changes the ids.
        int id = importance.ordinal();
        compat.getClass();
        // With the side-channel extra set, the notification is queued as a message instead of
        // posted. Any notification already shown under this id is cancelled.
        if (notification.extras != null && notification.extras.getBoolean("android.support.useSideChannel")) {
            ly3IPOpWGsCBPstbcXBY8m sideChannelTask = new ly3IPOpWGsCBPstbcXBY8m(compat.csgNkkcoq2KIj2GPIBsByW.getPackageName(), id, notification);
            // The handler holder is shared by all instances. It is created at most once, under
            // this lock.
            synchronized (QveFhk4rWAmdbHv7tC.uwfSNClJuUXd8BeoESvMGKhbVB5) {
                if (QveFhk4rWAmdbHv7tC.Tn8jRpFUJq == null) {
                    QveFhk4rWAmdbHv7tC.Tn8jRpFUJq = new Np9MGLv60CaEISzbsEV4106(compat.csgNkkcoq2KIj2GPIBsByW.getApplicationContext());
                }
                QveFhk4rWAmdbHv7tC.Tn8jRpFUJq.RG2lQCZMDlHYChnmGscnyKNW6Zw.obtainMessage(0, sideChannelTask).sendToTarget();
            }
            compat.nDq3Pr1eJJsqJDzfozOXuM.cancel(null, id);
        } else {
            compat.nDq3Pr1eJJsqJDzfozOXuM.notify(null, id, notification);
        }
    }

}
