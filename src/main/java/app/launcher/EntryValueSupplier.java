package app.launcher;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.text.format.DateUtils;

import kotlin.jvm.functions.Function0;

/**
 * NotificationEntry's lazily read values: 0 its collapsed text (NotificationText: title, body,
 * the sub text as the header's title, and the time label of its "when", or of its post time when
 * it shows none), 1 its avatar (the large icon).
 */
public final class EntryValueSupplier implements Function0<Object> {
    public final int kind;
    public final NotificationEntry entry;

    public EntryValueSupplier(int kind, NotificationEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Bundle extras = entry.extras;
                Notification notification = entry.androidNotification;
                CharSequence title = extras.getCharSequence("android.title");
                CharSequence text = extras.getCharSequence("android.text");
                CharSequence subText = extras.getCharSequence("android.subText");
                long time = notification.when != 0 && extras.getBoolean("android.showWhen", true)
                        ? notification.when : entry.statusBarNotification.getPostTime();
                TimeLabel label = () -> DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                        DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
                return new NotificationText(title, text == null ? "" : text,
                        subText == null ? null : subText.toString(), label);
            }
            case 1: {
                Icon largeIcon = FeatureFlags.iconApi ? PlatformCompat.getNotificationLargeIcon(entry.androidNotification) : null;
                return largeIcon == null ? null : PlatformCompat.loadIconDrawable(largeIcon, entry.context);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
