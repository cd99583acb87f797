/*
 * Extends List with accessors for sections, an item by index and a snapshot.
 */
package app.launcher;

import java.util.List;

public interface SectionList extends List {
    List getSections();

    Object getItemAt(int i);

    SectionList snapshot();
}
