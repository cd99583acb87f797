package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What every launcher item (AppInfo) is built with, one Koin singleton for all items: the context,
 * the user profiles (userResolver, also read as profiles) and the shared icon store. Its Koin type
 * is DataSource (the item factories keep it: ItemFactory2's "component", GridInfo's components).
 */
public final class ItemComponents implements DataSource {
    public final Context context;
    public final UserProfileManager userResolver;
    public final UserProfileManager profiles;
    public final IconStore iconStore = new IconStore();

    public ItemComponents(Context context, UserProfileManager userResolver) {
        this.context = context;
        this.userResolver = userResolver;
        this.profiles = userResolver;
    }

    /**
     * Icons of the items that use the store (AppInfo.usesIconStore), by item key, so equal items
     * share one drawable. Icons load off the main thread, hence the concurrent maps.
     */
    public static final class IconStore {
        public final ConcurrentHashMap<InstanceIdentifier, Drawable> iconCache = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<InstanceIdentifier, Drawable> badgeCache = new ConcurrentHashMap<>();
    }
}
