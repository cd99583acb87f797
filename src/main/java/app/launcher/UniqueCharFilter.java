/*
 * Lets through notification entries whose text contains the given character, matched
 * case-sensitively, keeping only the first such entry per channel. The shared set persists across
 * calls, so the result depends on call order.
 */
package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.text.StringsKt;

public final class UniqueCharFilter extends LambdaBase implements ValueTransform {
    public final char c;
    public final Set set;

    public UniqueCharFilter(char c, LinkedHashSet linkedHashSet) {
        super(1);
        this.c = c;
        this.set = linkedHashSet;
    }

    @Override
    public final Object transform(Object obj) {
        NotificationChannelEntry statusBarNotification = (NotificationChannelEntry) obj;
        if (StringsKt.contains(statusBarNotification.payload.getText(), this.c, false)) {
            Set set = this.set;
            String str = statusBarNotification.channelId;
            // A channel is recorded only when its text matches, so a non-matching entry never
            // blocks a later one from that channel. Repeats and non-matches get null.
            if (!set.contains(str)) {
                set.add(str);
                return statusBarNotification;
            }
        }
        return null;
    }
}
