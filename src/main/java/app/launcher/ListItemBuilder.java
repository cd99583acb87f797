/*
 * Turns an element into a richer result by looking up state for its item and for the shortcut
 * items in that item's feed. If any feed shortcut has state and a different itemContext, a
 * ResultPage holding those shortcut and state pairs is built; otherwise, if the item itself has
 * state, a SimpleResult is built; otherwise the unwrapped element is returned unchanged.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public final class ListItemBuilder implements ElementResolver {

    public final ItemStateSource resolver;

    public final ItemRepository repository;

    public final PopupPresenter config;

    public ListItemBuilder(ItemStateSource resolver, ItemRepository repository, PopupPresenter config) {
        this.resolver = resolver;
        this.repository = repository;
        this.config = config;
    }

    public final Element resolveElement(Element element) {
        AppInfo item = element.item;
        ItemStateSource resolver = this.resolver;
        // The item's own state may be null; it is still passed to ResultPage when qualifying
        // shortcuts exist.
        NotificationGroup state = ((ResolverBase) resolver).lookupState(item);

        // Wrapper elements are unwrapped once, so every result wraps the inner element.
        Element unwrapped = element instanceof Wrapper ? ((Wrapper) element).unwrap() : element;

        FeedList feedList = ((ActionHolderImpl) repository).feedFor(item, true);

        if (feedList != null) {
            List<Pair> pricesList = new ArrayList<>();
            int index = 0;
            while (index < feedList.items.size()) {
                AppInfo launchItem = (AppInfo) feedList.items.get(index);
                boolean validShortcut = launchItem instanceof AppShortcutItem;
                Pair priceEntry = null;
                if (validShortcut) {
                    NotificationGroup shortcutState = ((ResolverBase) resolver).lookupState(launchItem);
                    // Shortcuts with no state, or sharing the item's own itemContext, are left out
                    // of the list.
                    if (shortcutState != null && !Equality.same(launchItem.itemContext, item.itemContext)) {
                        priceEntry = new Pair(launchItem, shortcutState);
                    }
                }
                if (priceEntry != null) {
                    pricesList.add(priceEntry);
                }
                index++;
            }
            if (!pricesList.isEmpty()) {
                ResultPage.Companion.getClass();
                // Paged requests keep their own page and pageSize, while any other element
                // defaults to page 1 and size 0.
                if (unwrapped instanceof PagedRequest) {
                    PagedRequest req = (PagedRequest) unwrapped;
                    return new ResultPage(unwrapped, state, pricesList, req.page, req.pageSize, resolver, config);
                } else {
                    return new ResultPage(unwrapped, state, pricesList, 1, 0, resolver, config);
                }
            }
        }

        if (state != null) {
            SimpleResult.Companion.getClass();
            if (unwrapped instanceof PagedRequest) {
                PagedRequest p = (PagedRequest) unwrapped;
                return new SimpleResult(unwrapped, state, p.page, p.pageSize, resolver, config);
            } else {
                return new SimpleResult(unwrapped, state, 1, 0, resolver, config);
            }
        }

        // Reached when no shortcut qualified and the item has no state.
        return unwrapped;
    }
}
