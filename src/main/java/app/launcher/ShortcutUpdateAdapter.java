/*
 * Room update adapter serving three entity kinds, chosen by `kind` at construction. Kind 0
 * rewrites every Shortcut column from an ItemEntry. Kind 1 rewrites a subset of Shortcut columns
 * from an IconRequestParams. Any other kind rewrites App columns from an AppRow. createQuery and
 * bind switch on the same value, and `owner` must match it: a Badges for kinds 0 and 1, an
 * ActivityRepository for the rest.
 */
package app.launcher;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import dralalio.launcher.savesystem.Database;

public final class ShortcutUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final Object owner;

    public ShortcutUpdateAdapter(Object owner, Database database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Every statement ends in WHERE `id` = ?, so the row's id is bound twice, once as a SET
        // value and once as the final placeholder.
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?,`launch_intents` = ?,`categories` = ?,`label` = ?,`original_label` = ?,`normalized_label` = ?,`section_label` = ?,`flags` = ?,`original_icon` = ?,`time_stamp` = ?,`type` = ?,`fallback_app_id` = ?,`app_id` = ?,`usage` = ?,`icon_res` = ?,`long_label` = ?,`rank` = ?,`custom_icon_id` = ?,`icon` = ?,`icon_not_badged` = ?,`original_icon_color` = ?,`icon_color` = ? WHERE `id` = ?";
            case 1:
                // Columns not listed here, such as original_label, the icon blobs, time_stamp and
                // rank, keep their stored values when updating through kind 1.
                return "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?,`launch_intents` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`flags` = ?,`type` = ?,`usage` = ?,`custom_icon_id` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `App` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`flags` = ?,`icon_color` = ?,`version_code` = ?,`install_date` = ?,`added_to_db_date` = ?,`last_updated_date` = ?,`usage` = ?,`store_cat` = ?,`categories` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`custom_icon_id` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement boundStatement, Object obj) {
        // Placeholder positions below must follow the column order of the matching createQuery
        // string exactly; shifting one index silently writes a value into the wrong column.
        switch (this.kind) {
            case 0:
                // Reaches here only when kind is 0, so obj must be an ItemEntry or the cast throws
                // ClassCastException.
                ItemEntry itemEntry = (ItemEntry) obj;
                boundStatement.bindLong(1, itemEntry.id);
                boundStatement.bindString(2, itemEntry.packageName);
                String str = itemEntry.className;
                // Nullable text, blob and Long fields are bound with bindNull when absent. The
                // other strings are passed to bindString unchecked.
                if (str == null) {
                    boundStatement.bindNull(3);
                } else {
                    boundStatement.bindString(3, str);
                }
                boundStatement.bindLong(4, (long) itemEntry.user);
                boundStatement.bindString(5, itemEntry.shortcutId);
                boundStatement.bindString(6, itemEntry.launchIntents);
                boundStatement.bindString(7, itemEntry.categories);
                boundStatement.bindString(8, itemEntry.label);
                String str2 = itemEntry.originalLabel;
                if (str2 == null) {
                    boundStatement.bindNull(9);
                } else {
                    boundStatement.bindString(9, str2);
                }
                // The owner is cast to Badges, so a kind-0 adapter built with any other owner
                // fails here, partway through binding.
                LauncherLabelConverter itemResolver = ((Badges) this.owner).resolver;
                ItemTitle itemTitle = itemEntry.title;
                // Only getClass() is called on the resolver, which throws NullPointerException
                // when the owner has no resolver. The normalized label comes straight from the
                // title's name.
                itemResolver.getClass();
                boundStatement.bindString(10, itemTitle.name);
                boundStatement.bindString(11, itemEntry.sectionLabel);
                boundStatement.bindLong(12, (long) itemEntry.flags);
                byte[] bArr = itemEntry.originalIcon;
                if (bArr == null) {
                    boundStatement.bindNull(13);
                } else {
                    boundStatement.bindBlob(13, bArr);
                }
                boundStatement.bindLong(14, itemEntry.timeStamp);
                boundStatement.bindLong(15, (long) itemEntry.type);
                boundStatement.bindLong(16, (long) itemEntry.fallbackAppId);
                boundStatement.bindLong(17, (long) itemEntry.appId);
                boundStatement.bindLong(18, (long) itemEntry.usage);
                String str3 = itemEntry.iconRes;
                if (str3 == null) {
                    boundStatement.bindNull(19);
                } else {
                    boundStatement.bindString(19, str3);
                }
                String str4 = itemEntry.longLabel;
                if (str4 == null) {
                    boundStatement.bindNull(20);
                } else {
                    boundStatement.bindString(20, str4);
                }
                boundStatement.bindLong(21, (long) itemEntry.rank);
                Long l = itemEntry.customIconId;
                if (l == null) {
                    boundStatement.bindNull(22);
                } else {
                    boundStatement.bindLong(22, l);
                }
                byte[] bArr2 = itemEntry.icon;
                if (bArr2 == null) {
                    boundStatement.bindNull(23);
                } else {
                    boundStatement.bindBlob(23, bArr2);
                }
                byte[] bArr3 = itemEntry.iconNotBadged;
                if (bArr3 == null) {
                    boundStatement.bindNull(24);
                } else {
                    boundStatement.bindBlob(24, bArr3);
                }
                boundStatement.bindLong(25, (long) itemEntry.originalIconColor);
                boundStatement.bindLong(26, (long) itemEntry.iconColor);
                // Position 27 is the WHERE placeholder; rebinding the same id keeps the update on
                // the row it came from.
                boundStatement.bindLong(27, (long) itemEntry.id);
                return;
            case 1:
                // Kind 1 binds 14 positions: 13 SET columns and then the id for the WHERE clause.
                IconRequestParams iconRequestParams = (IconRequestParams) obj;
                boundStatement.bindLong(1, (long) iconRequestParams.id);
                boundStatement.bindString(2, iconRequestParams.packageName);
                String str5 = iconRequestParams.className;
                if (str5 == null) {
                    boundStatement.bindNull(3);
                } else {
                    boundStatement.bindString(3, str5);
                }
                boundStatement.bindLong(4, (long) iconRequestParams.user);
                boundStatement.bindString(5, iconRequestParams.shortcutId);
                boundStatement.bindString(6, iconRequestParams.launchIntents);
                boundStatement.bindString(7, iconRequestParams.label);
                ((Badges) this.owner).resolver.getClass();
                boundStatement.bindString(8, iconRequestParams.title.name);
                boundStatement.bindString(9, iconRequestParams.sectionLabel);
                boundStatement.bindLong(10, (long) iconRequestParams.flags);
                boundStatement.bindLong(11, (long) iconRequestParams.type);
                boundStatement.bindLong(12, (long) iconRequestParams.usage);
                Long l2 = iconRequestParams.customIconId;
                if (l2 == null) {
                    boundStatement.bindNull(13);
                } else {
                    boundStatement.bindLong(13, l2);
                }
                // The id is repeated at the last position so the WHERE clause targets the row
                // being rewritten.
                boundStatement.bindLong(14, (long) iconRequestParams.id);
                return;
            default:
                // Every kind other than 0 and 1 lands here, so obj must be an AppRow and owner an
                // ActivityRepository.
                AppRow appEntry = (AppRow) obj;
                boundStatement.bindLong(1, (long) appEntry.id);
                boundStatement.bindString(2, appEntry.packageName);
                // Unlike the Shortcut branches, className is bound without a null check.
                boundStatement.bindString(3, appEntry.className);
                boundStatement.bindLong(4, (long) appEntry.user);
                boundStatement.bindLong(5, (long) appEntry.flags);
                boundStatement.bindLong(6, (long) appEntry.iconColor);
                boundStatement.bindLong(7, (long) appEntry.versionCode);
                boundStatement.bindLong(8, appEntry.installDate);
                boundStatement.bindLong(9, appEntry.addedToDbDate);
                boundStatement.bindLong(10, appEntry.lastUpdatedDate);
                boundStatement.bindLong(11, (long) appEntry.usage);
                boundStatement.bindLong(12, (long) appEntry.storeCat);
                // categories is bound as a number here, whereas the Shortcut statement for kind 0
                // binds it as a string.
                boundStatement.bindLong(13, (long) appEntry.categories);
                boundStatement.bindString(14, appEntry.label);
                // The resolver is read from the ActivityRepository and only null-checked through
                // getClass(); the title's name fills normalized_label.
                LauncherLabelConverter itemResolver2 = ((ActivityRepository) this.owner).resolver;
                ItemTitle itemTitle2 = appEntry.title;
                itemResolver2.getClass();
                boundStatement.bindString(15, itemTitle2.name);
                boundStatement.bindString(16, appEntry.sectionLabel);
                Long l3 = appEntry.customIconId;
                if (l3 == null) {
                    boundStatement.bindNull(17);
                } else {
                    boundStatement.bindLong(17, l3);
                }
                // Position 18 repeats the id for the WHERE clause, after the 17 SET values.
                boundStatement.bindLong(18, (long) appEntry.id);
                return;
        }
    }
}
