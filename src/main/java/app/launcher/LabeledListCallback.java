/*
 * Callback contract giving a label and receiving two lists in one call.
 */
package app.launcher;

import java.util.List;

public interface LabeledListCallback {

    String getLabel();

    void onListsReady(List first,
            List second);

}
