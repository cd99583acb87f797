/*
 * Supplies boolean flags chosen by kind, and reads Gservices key-value pairs through a
 * ContentResolver into a map; as a SchemaInfoFactory it reports every class as not enabled and
 * throws on createUnsupported.
 */
package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;

import com.google.android.gms.internal.measurement.zzgf;

import java.util.HashMap;

public final class GservicesFlagSource implements ValueSupplier, SchemaInfoFactory {
    public final int kind;

    public GservicesFlagSource(int i) {
        this.kind = i;
    }

    @Override // app.launcher.SchemaInfoFactory
    public final SchemaInfo createUnsupported(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // app.launcher.ValueSupplier
    public final Object getFlag() {
        Boolean bool;
        switch (this.kind) {
            case 0:
                ((PrimaryFlagsImpl) ((PrimaryFlags) PrimaryFlagHolder.SUPPLIER.get())).getClass();
                bool = (Boolean) PrimaryFlagsImpl.FLAG.value();
                // getClass throws NullPointerException on a null flag value, so the Boolean
                // returned is never null.
                bool.getClass();
                return bool;
            // Any kind other than 0 reads the secondary flag.
            default:
                ((SecondaryFlagsImpl) ((SecondaryFlags) SecondaryFlagHolder.SUPPLIER.get())).getClass();
                bool = (Boolean) SecondaryFlagsImpl.FLAG.value();
                bool.getClass();
                return bool;
        }
    }

    @Override // app.launcher.SchemaInfoFactory
    public final boolean isEnabled(Class cls) {
        return false;
    }

    public static HashMap readGservices(ContentResolver contentResolver, String[] strArr, GservicesReader reader) throws zzgf {
        // strArr is passed as the selection arguments; a null cursor is reported as a failure to
        // reach the provider.
        Cursor query = contentResolver.query(GservicesUris.CONTENT_URI, null, null, strArr, null);
        HashMap hashMap;
        try {
            if (query == null) {
                throw new zzgf("Failed to connect to GservicesProvider");
            }
            int count = query.getCount();
            // Capacity count with load factor 1.0 lets the map hold every row without resizing.
            hashMap = new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                // Column 0 is the key and column 1 the value; a repeated key keeps the value from
                // its last row.
                hashMap.put(query.getString(0), query.getString(1));
            }
        } catch (Throwable th) {
            // Closes the cursor before rethrowing, and attaches any failure from close as a
            // suppressed exception.
            if (query != null) {
                try {
                    query.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        query.close();
        return hashMap;
    }
}
