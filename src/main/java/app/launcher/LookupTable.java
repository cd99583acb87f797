/*
 * Holds five lists given at construction, stored exactly as passed with no copying or checks.
 */
package app.launcher;

import java.util.List;

public final class LookupTable {
    public final List names;
    public final List types;
    public final List keys;
    public final List extras;
    public final List values;

    /**
     * Arguments map in order to names, types, keys, extras and values.
     */
    public LookupTable(List list, List list2, List list3, List list4, List list5) {
        this.names = list;
        this.types = list2;
        this.keys = list3;
        this.extras = list4;
        this.values = list5;
    }
}
