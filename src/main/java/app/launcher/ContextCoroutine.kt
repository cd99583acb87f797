/*
 * Suspending wrappers: item info and labels come from ContextServiceHelper, and a shortcut icon is
 * loaded from ShortcutIconProvider on the IO dispatcher.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadItemInfo(helper: ContextServiceHelper, context: Context, item: AppShortcutItem): Any? =
	helper.fetchItemInfo(context, item);

suspend fun loadLabel(helper: ContextServiceHelper, context: Context, packageName: String): String =
	helper.fetchLabel(context, packageName);

suspend fun loadIcon(provider: ShortcutIconProvider, key: String, transform: (Any?) -> Any?): Drawable =
	withContext(Dispatchers.IO) {
		provider.iconLoad(key, transform);
	};
