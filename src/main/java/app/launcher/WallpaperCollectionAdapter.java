/*
 * Turns three lists (header items, wallpapers and trailing items) into one flat list that is
 * handed to the adapter's differ, and creates a view holder for each row layout. updateItems tags
 * every item with a position callback and numbers the wallpaper tiles in the header and trailing
 * lists. It also groups the wallpapers by key into sorted categories and stores the header,
 * category and trailing parts separately. buildFlatItems joins those parts, expanding only the
 * categories whose id is in selectedIds. setWallpaperSelected edits that set and rebuilds through
 * updateSelectionUi, which also switches the activity's back callback on or off.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import androidx.core.content.res.TypedArrayKt;

public final class WallpaperCollectionAdapter extends BaseTileSource implements AdapterListener {
    public static final WallpaperCollectionAdapterCompanion Companion = new WallpaperCollectionAdapterCompanion();
    public final WallpaperCollectionActivity activity;
    /**
     * Sized in updateItems by the number of wallpaper tiles in the trailing list; it stays null
     * until updateItems runs.
     */
    public AccentColors categoryPositions;
    /**
     * One SectionCategory per distinct wallpaper key, in the order produced by updateItems.
     */
    public List categories;
    /**
     * Holds the trailing items behind one leading spacer, not the whole flat list; buildFlatItems
     * appends it last.
     */
    public List flatItems;
    public List headerItems;
    public final SectionCallback listener;
    /**
     * Ids of the expanded categories. setWallpaperSelected checks membership before adding, so an
     * id is never stored twice. The set is kept across updateItems calls.
     */
    public final ArrayList selectedIds;
    /**
     * Sized in updateItems by the number of wallpaper tiles in the header list; it stays null
     * until updateItems runs.
     */
    public AccentColors wallpaperPositions;

    public WallpaperCollectionAdapter(WallpaperCollectionActivity wallpaperCollectionActivity, SectionCallback sectionCallback) {
        super(AdapterItem.class);
        this.activity = wallpaperCollectionActivity;
        this.listener = sectionCallback;
        // All three lists start as the same empty list, so buildFlatItems returns an empty list
        // until updateItems has run.
        EmptyList emptyLists = EmptyLists.EMPTY;
        this.headerItems = emptyLists;
        this.flatItems = emptyLists;
        this.categories = emptyLists;
        this.selectedIds = new ArrayList();
    }

    /** Reads the tile colours from the given context's theme. */
    public static final TileColors resolveTileColors(WallpaperCollectionAdapter adapter, Context context) {
        // The order of this attribute array sets the indices 0, 1 and 2 that are read below.
        TypedArray array = context.obtainStyledAttributes(new int[]{R.attr.onBackgroundRippleColor,
                R.attr.backgroundColorSecondary, R.attr.onBackgroundColor});
        try {
            // White and scrim come from fixed colour resources; the other three colours come from
            // the theme.
            int white = ContextCompat.getColor(context, R.color.white);
            // getColorOrThrow throws if the theme leaves the attribute undefined; the finally
            // block still recycles the array.
            int rippleColor = TypedArrayKt.getColorOrThrow(array, 0);
            int scrim = ContextCompat.getColor(context, R.color.scrim);
            int backgroundSecondary = TypedArrayKt.getColorOrThrow(array, 1);
            int onBackground = TypedArrayKt.getColorOrThrow(array, 2);
            return new TileColors(white, rippleColor, scrim, backgroundSecondary, onBackground);
        } finally {
            array.recycle();
        }
    }

    @Override
    public final AdapterViewHolder onCreateViewHolder(View view, int i) {
        AdapterViewHolder viewHolderBase;
        if (i != R.layout.dialog_sheet_tile_no_selection_indicator) {
            switch (i) {
                case R.layout.wallpaper_collection_category_header:
                    viewHolderBase = new ListItemViewHolder(this, view);
                    // The header and thumbnail holders use the same lambda class and differ only
                    // in its integer argument.
                    bind(viewHolderBase, view, new FilterAndPostLambda(this, 1));
                    break;
                case R.layout.wallpaper_collection_category_spacer:
                    // The spacer holder gets no bind action.
                    viewHolderBase = new LauncherViewHolder(view, 6);
                    break;
                case R.layout.wallpaper_collection_category_thumbnail:
                    viewHolderBase = new ExpandableCardViewHolder(this, view);
                    bind(viewHolderBase, view, new FilterAndPostLambda(this, 0));
                    break;
                case R.layout.wallpaper_collection_text_card:
                    viewHolderBase = new ListItemViewHolder(view);
                    bind(viewHolderBase, view, ServiceFactory4.PROVIDER_KIND_6);
                    break;
                case R.layout.wallpaper_collection_wallpaper_tile:
                    viewHolderBase = new WallpaperViewHolder(this, view);
                    bind(viewHolderBase, view, new ClickAction(this, 16, viewHolderBase));
                    break;
                default:
                    // A layout id with no mapping fails at once instead of producing an unbound
                    // holder.
                    throw new SwitchCaseException(i);
            }
        } else {
            viewHolderBase = new ItemViewHolder(this, view);
            bind(viewHolderBase, view, ServiceFactory4.PROVIDER_KIND_5);
        }
        return viewHolderBase;
    }

    /**
     * Headers come first, then each category: expanded categories add header, thumbnails and
     * optional footer spacer; collapsed ones add only their summary. The trailing items come last.
     */
    public final List buildFlatItems() {
        ListBuilder actionList = new ListBuilder();
        actionList.addAll(this.headerItems);
        // Example: headers [H], an expanded category A with two thumbnails and a footer, a
        // collapsed category B, and trailing [S, T] give H, A header, A1, A2, A footer, B summary,
        // S, T.
        for (SectionCategory sectionCategory : (List<SectionCategory>) this.categories) {
            if (this.selectedIds.contains(sectionCategory.id)) {
                actionList.add(sectionCategory.header);
                actionList.addAll(sectionCategory.thumbnails);
                SpacerItem spacerItem = sectionCategory.footer;
                if (spacerItem != null) {
                    actionList.add(spacerItem);
                }
            } else {
                actionList.add(sectionCategory.summary);
            }
        }
        actionList.addAll(this.flatItems);
        return CollectionsKt.build(actionList);
    }

    /**
     * Resubmits the rebuilt list. It then enables back handling only while the selection is
     * non-empty. The listener is cast to WallpaperCollectionActivity, so it must be that activity.
     */
    public final void updateSelectionUi() {
        List items = buildFlatItems();
        this.differ.submitList(items);
        SectionCallback sectionCallback = this.listener;
        if (sectionCallback != null) {
            ArrayList selected = this.selectedIds;
            BackCallback backCallback = ((WallpaperCollectionActivity) sectionCallback).backCallback;
            if (backCallback == null) {
                backCallback = null;
            }
            backCallback.setEnabled(!selected.isEmpty());
        }
    }

    public final void setWallpaperSelected(String id, boolean selected) {
        ArrayList selectedList = this.selectedIds;
        boolean contains = selectedList.contains(id);
        // Returns early when the requested state already holds (selected equals contains), which
        // avoids resubmitting an unchanged list.
        if ((selected && contains) || !(selected || contains)) {
            return;
        }
        if (selected) {
            selectedList.add(id);
        } else {
            selectedList.remove(id);
        }
        updateSelectionUi();
    }

    /**
     * Replaces all content and leaves selectedIds unchanged, so a category whose id is still
     * selected stays expanded after new data arrives.
     */
    public final void updateItems(List headerItems, List wallpaperItems, List trailingItems) {
        int index = 0;
        // Each header item is tagged with group 1 and its index among the headers.
        for (Object item : headerItems) {
            int nextIndex = index + 1;
            // The index can only be negative after int overflow, and then the overflow helper
            // throws.
            if (index < 0) {
                ListUtils.throwCountOverflow();
                throw null;
            }
            ((AdapterItem) item).bindPosition(new PositionCallback(1, index));
            index = nextIndex;
        }
        // Wallpaper tiles among the headers are also numbered from 0 among the tiles alone. For
        // example, headers [text, tile, tile] give the tiles positions 0 and 1 but indices 1 and
        // 2.
        ArrayList headerTiles = new ArrayList();
        Iterator headerIterator = headerItems.iterator();
        while (headerIterator.hasNext()) {
            AdapterItem adapterItem = (AdapterItem) headerIterator.next();
            WallpaperTile wallpaperTile = adapterItem instanceof WallpaperTile ? (WallpaperTile) adapterItem : null;
            if (wallpaperTile != null) {
                headerTiles.add(wallpaperTile);
            }
        }
        List headerTileList = CollectionUtils.copy(headerTiles);
        this.wallpaperPositions = new AccentColors(headerTileList.size());
        int tileIndex = 0;
        for (Object tile : headerTileList) {
            int nextTileIndex = tileIndex + 1;
            if (tileIndex < 0) {
                ListUtils.throwCountOverflow();
                throw null;
            }
            WallpaperTile wallpaperTile = (WallpaperTile) tile;
            wallpaperTile.position = tileIndex;
            tileIndex = nextTileIndex;
        }
        this.headerItems = headerItems;
        // LinkedHashMap keeps the keys in first-seen order, and each group is created with its
        // first item, so no group is empty.
        LinkedHashMap groups = new LinkedHashMap();
        Iterator wallpaperIterator = wallpaperItems.iterator();
        while (wallpaperIterator.hasNext()) {
            NamedTimedEntry namedTimedEntry = (WallpaperItem) wallpaperIterator.next();
            if (!groups.containsKey(namedTimedEntry.key)) {
                groups.put(namedTimedEntry.key, new ArrayList());
            }
            ((List) groups.get(namedTimedEntry.key)).add(namedTimedEntry);
        }
        ListBuilder actionList = new ListBuilder();
        int position = 0;
        int categoryIndex = 0;
        // The groups are sorted with KeySelector(3) and the items inside each group with
        // KeySelector(4).
        for (Map.Entry group : (List<Map.Entry>) CollectionUtils.sortWith(groups.entrySet(), new KeySelector(3))) {
            String key = (String) group.getKey();
            List sortedItems = CollectionUtils.sortWith((Iterable) group.getValue(), new KeySelector(4));
            // The first sorted item supplies the duration and path shared by the category's header
            // and footer.
            WallpaperItem firstItem = (WallpaperItem) CollectionUtils.first(sortedItems);
            // Group 2 positions run across all categories: header at p, footer at p+1, items from
            // p+2, then the spacer. For example, categories of 2 and 1 items give A: 0, 1, items 2
            // and 3, spacer 4; then B: 5, 6, item 7.
            int footerPosition = position + 1;
            long duration = firstItem.duration;
            SectionHeader sectionHeader = new SectionHeader(key, duration, new PositionCallback(2, position));
            position += 2;
            SectionFooter sectionFooter = new SectionFooter(key, duration, firstItem.wallpaperInfo.path, new PositionCallback(2, footerPosition));
            Iterator itemIterator = sortedItems.iterator();
            while (itemIterator.hasNext()) {
                ((WallpaperItem) itemIterator.next()).bindPosition(new PositionCallback(2, position));
                position++;
            }
            // The last category gets no trailing spacer
            actionList.add(new SectionCategory(key, sortedItems, sectionHeader, sectionFooter, categoryIndex == groups.size() - 1 ? null : new SpacerItem(key, new PositionCallback(2, position))));
            categoryIndex++;
            // The spacer's number is skipped even for the last category, which gets no spacer.
            position++;
        }
        this.categories = CollectionsKt.build(actionList);
        // Trailing items are tagged with group 3 and their own index from 0.
        int trailingIndex = 0;
        for (Object item : trailingItems) {
            int nextIndex = trailingIndex + 1;
            if (trailingIndex < 0) {
                ListUtils.throwCountOverflow();
                throw null;
            }
            ((AdapterItem) item).bindPosition(new PositionCallback(3, trailingIndex));
            trailingIndex = nextIndex;
        }
        // As with the headers, wallpaper tiles in the trailing list are renumbered among
        // themselves.
        ArrayList trailingTiles = new ArrayList();
        Iterator trailingIterator = trailingItems.iterator();
        while (trailingIterator.hasNext()) {
            AdapterItem adapterItem = (AdapterItem) trailingIterator.next();
            WallpaperTile wallpaperTile = adapterItem instanceof WallpaperTile ? (WallpaperTile) adapterItem : null;
            if (wallpaperTile != null) {
                trailingTiles.add(wallpaperTile);
            }
        }
        List trailingTileList = CollectionUtils.copy(trailingTiles);
        this.categoryPositions = new AccentColors(trailingTileList.size());
        int trailingTileIndex = 0;
        for (Object tile : trailingTileList) {
            int nextTileIndex = trailingTileIndex + 1;
            if (trailingTileIndex < 0) {
                ListUtils.throwCountOverflow();
                throw null;
            }
            WallpaperTile wallpaperTile = (WallpaperTile) tile;
            wallpaperTile.position = trailingTileIndex;
            trailingTileIndex = nextTileIndex;
        }
        ListBuilder trailingList = new ListBuilder();
        // The leading spacer takes index -1 in group 3, so it does not collide with the trailing
        // indices that start at 0.
        trailingList.add(new SpacerItem("", new PositionCallback(3, -1)));
        trailingList.addAll(trailingItems);
        this.flatItems = CollectionsKt.build(trailingList);
        // Unlike updateSelectionUi, this submit leaves the back callback alone.
        List items = buildFlatItems();
        this.differ.submitList(items);
    }
}
