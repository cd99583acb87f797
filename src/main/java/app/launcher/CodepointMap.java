/*
 * Reads one indexed entry of a binary table kept in a ByteBuffer by following relative int
 * offsets, and exposes the entry's list of code points and its id. Every read first calls
 * getLocalTable, which re-points a per-thread cursor at this entry. It then follows a field offset
 * from that cursor into a length-prefixed vector of ints.
 */
package app.launcher;

import java.nio.ByteBuffer;

final public class CodepointMap {
    /**
     * One cursor per thread, shared by every CodepointMap used on that thread, so a cursor
     * returned by getLocalTable is overwritten by the next call on the same thread and must not be
     * held across calls.
     */
    public static final ThreadLocal localCursor;

    static {
        localCursor = new ThreadLocal();
    }

    public final int index;
    public final pkVmMZbkAl dataSource;

    volatile public int cachedOffset;

    public CodepointMap(pkVmMZbkAl dataSource, int index) {
        cachedOffset = 0;
        this.dataSource = dataSource;
        this.index = index;
    }

    public final int codepointAt(int i) {
        iGxnC5BuFvpmy89nOMNRY table = getLocalTable();
        int offset = table.csgNkkcoq2KIj2GPIBsByW(16);
        // The int stored in the field is a relative jump to the vector, whose first int is its
        // length and whose elements follow at 4 bytes each; e.g. table at 100, field offset 8 and
        // stored 20 put the vector at 128 and element 2 at 140.
        return offset != 0 ? ((ByteBuffer) table.u3hBaGTPNaZZWynVdZ).getInt(((ByteBuffer) table.u3hBaGTPNaZZWynVdZ).getInt(offset + table.ldCB1esOry9qn) + (offset + table.ldCB1esOry9qn)
                + 4 + i * 4) : 0;
    }

    public final int codepointCount() {
        iGxnC5BuFvpmy89nOMNRY table = getLocalTable();
        int offset = table.csgNkkcoq2KIj2GPIBsByW(16);
        // Returns the vector's leading length int, or 0 when field 16 is absent.
        return offset != 0 ? ((ByteBuffer) table.u3hBaGTPNaZZWynVdZ).getInt(((ByteBuffer) table.u3hBaGTPNaZZWynVdZ).getInt(offset + table.ldCB1esOry9qn) + (offset + table.ldCB1esOry9qn)) : 0;
    }

    // Points this thread's cached table at the entry with this index.
    public final TVt8AgSlf5SvNSW6iNYzMaj7uL7 getLocalTable() {
        ThreadLocal threadLocal = localCursor;
        Object obj = threadLocal.get();

        if (obj == null) {
            obj = new TVt8AgSlf5SvNSW6iNYzMaj7uL7(2);
            threadLocal.set(obj);
        }
        TVt8AgSlf5SvNSW6iNYzMaj7uL7 table = (TVt8AgSlf5SvNSW6iNYzMaj7uL7) obj;
        iGxnC5BuFvpmy89nOMNRY tableOffset = (lhTYuJF5fNArKtQ) dataSource.ldCB1esOry9qn;
        int localPosition = tableOffset.csgNkkcoq2KIj2GPIBsByW(6);
        // When field 6 is absent, the cursor is returned untouched and still points wherever its
        // last use left it.
        if (localPosition != 0) {
            int offset = localPosition + tableOffset.ldCB1esOry9qn;
            int vectorLocation = offset + ((ByteBuffer) tableOffset.u3hBaGTPNaZZWynVdZ).getInt(offset);
            int elementPosition = vectorLocation + 4 + this.index * 4;
            localPosition = ((ByteBuffer) tableOffset.u3hBaGTPNaZZWynVdZ).getInt(elementPosition) + elementPosition;
            ByteBuffer cachedBuffer = (ByteBuffer) tableOffset.u3hBaGTPNaZZWynVdZ;
            table.u3hBaGTPNaZZWynVdZ = cachedBuffer;
            if (cachedBuffer != null) {
                table.ldCB1esOry9qn = localPosition;
                // Subtracting the int stored at the entry's start gives the position of its
                // field-offset table, and that table's first short is cached beside it.
                table.RG2lQCZMDlHYChnmGscnyKNW6Zw = localPosition - cachedBuffer.getInt(localPosition);
                table.ADfG3YzqK9h07 = ((ByteBuffer) table.u3hBaGTPNaZZWynVdZ).getShort(table.RG2lQCZMDlHYChnmGscnyKNW6Zw);
            } else {
                table.ldCB1esOry9qn = 0;
                table.RG2lQCZMDlHYChnmGscnyKNW6Zw = 0;
                table.ADfG3YzqK9h07 = 0;
            }
        }
        return table;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        iGxnC5BuFvpmy89nOMNRY table = getLocalTable();
        int offset = table.csgNkkcoq2KIj2GPIBsByW(4);
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) table.u3hBaGTPNaZZWynVdZ).getInt(offset + table.ldCB1esOry9qn) : 0));
        sb.append(", codepoints:");
        int cnt = codepointCount();
        for (int i = 0; i < cnt; i++) {
            sb.append(Integer.toHexString(codepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
