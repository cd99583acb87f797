package app.launcher;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import dralalio.launcher.savesystem.Database;

/**
 * The Purchase table's DAO, in the form Room generates it: the database and the insertion adapter
 * its transactions use (TaskCallable kinds 7-9). A purchase stored again replaces the row of its
 * token.
 */
public final class DaoHolder {
    public final Database database;
    public final EntityInsertionAdapter<PurchaseEntry> dao;

    public DaoHolder(Database database) {
        this.database = database;
        this.dao = new EntityInsertionAdapter<PurchaseEntry>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Purchase` (`purchase_token`,`sku`,`purchase_time`,`order_id`,`jwt`,`flags`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PurchaseEntry entry) {
                statement.bindString(1, entry.purchaseToken);
                statement.bindString(2, entry.sku);
                statement.bindLong(3, entry.purchaseTime);
                statement.bindString(4, entry.orderId);
                if (entry.jwt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entry.jwt);
                }
                statement.bindLong(6, entry.flags);
            }
        };
    }
}
