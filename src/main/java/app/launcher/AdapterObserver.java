/*
 * Relays adapter data-set events to one target chosen by the type passed in: type 0 casts it to
 * ItemAdapter and re-notifies that adapter, and any other type casts it to DialogHolder and
 * refreshes or dismisses it.
 */
package app.launcher;

import android.database.DataSetObserver;

public final class AdapterObserver extends DataSetObserver {
   public final int type;
   public final Object target;
   
   public AdapterObserver(int i, Object o) {
      this.type = i;
      this.target = o;
   }
   
   @Override
   public final void onChanged() {
      switch (this.type) {
         case 0: {
            ItemAdapter baseAdapter = (ItemAdapter) this.target;
            baseAdapter.changed = true;
            baseAdapter.notifyDataSetChanged();
            return;
         }
         default: {
            DialogHolder dialogList = (DialogHolder) this.target;
            // The dialog is refreshed only while it is showing, so a hidden dialog gets no update.
            if (dialogList.dialog.isShowing()) {
               dialogList.refresh();
            }
         }
      }
   }
   @Override
   public final void onInvalidated() {
      switch (this.type) {
         case 0:
            ItemAdapter baseAdapter = (ItemAdapter) this.target;
            baseAdapter.changed = false;
            baseAdapter.notifyDataSetInvalidated();
            break;
         default:
            ((DialogHolder) this.target).dismiss();
      }
   }
}
