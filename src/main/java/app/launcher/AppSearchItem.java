/*
 * Gives one search result per query, in a mode the constructor picks. In mode 0 the query must
 * contain a digit, and the item is built from the NameResolver's resolution. In mode 1 the query
 * must match neither checker, and the item is a fixed "search more apps" action. matchesQuery
 * decides whether createItem is used, and both switch on the same mode.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class AppSearchItem extends SearchResultProvider {
	public final Object source;
	public final ItemLoader loader;
	public final Context context;
	public final int mode;

	public AppSearchItem(Context context, AppSource source, ItemLoader loader) {
		this.mode = 1;
		this.context = context;
		this.source = source;
		this.loader = loader;
	}

	public AppSearchItem(NameResolver source, ItemLoader loader, Context context) {
		this.mode = 0;
		this.source = source;
		this.loader = loader;
		this.context = context;
	}

	@Override
	public final boolean matchesQuery(String str) {
		switch (this.mode) {
		case 0:
			boolean contains = false;
			// Stops at the first digit found, so "12+3" is accepted at index 0, while "abc" or an
			// empty query returns false.
			for (int i = 0; i < str.length(); i++) {
				if (Character.isDigit(str.charAt(i))) {
					contains = true;
					break;
				}
			}
			return contains;
		default:
			return !QueryChecker.matches(str) && !PackageChecker.matches(str);
		}
	}

	@Override
	public final LaunchCallback createItem(String str) {
		switch (this.mode) {
		case 0:
			String resolved = ((NameResolver) this.source).resolve(str);
			LaunchCallback buildItem = null;
			// When resolve returns null, createItem returns null even though matchesQuery accepted
			// the query.
			if (resolved != null) {
				buildItem = ItemLoader.buildItem(this.loader, 0, resolved, 0, 0, null, 0, R.drawable.ic_ip_cat_calculator, null, null, true, null, 412316860422L, new ContextActionHandler(this, resolved, 0), 1469);
			}
			return buildItem;
		default:
			return ItemLoader.buildItem(this.loader, R.string.search_more_apps, null, 0, 0, null, 0, 0, null, null, true, ActionType.SEARCH, 412316860420L, new ActionListener(8, this), 510);
		}
	}
}
