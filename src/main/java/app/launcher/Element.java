/*
 * Wraps one app entry as a list row of view type 4. It binds the title and item into a
 * RevealAnimator holder, launches the app with an animation on click, and opens a popup through a
 * PopupPresenter on long press. Two rows count as the same content only when their item ids match
 * and the superclass comparison agrees.
 */
package app.launcher;

import android.view.View;

public class Element extends LaunchCallback implements ViewElement {

   public final AppInfo item;
   public final ItemFlags style;
   public final int viewType;

   public Element(int i, AppInfo launcherItem, long j, ItemFlags itemFlags) {
      super(i, j);
      this.item = launcherItem;
      this.style = itemFlags;
      // Fixed at 4 whatever the constructor arguments are.
      this.viewType = 4;
   }

   // Set bits of i2 replace the matching arguments with their defaults.
   public Element(int i, AppInfo launcherItem, long j, ItemFlags itemFlags, int i2) {
      // Example: i2 = 5 sets bits 1 and 4, so i becomes 0 and the id comes from
      // OptionIdGenerator.nextId(launcherItem.key), while itemFlags is kept as passed.
      this((i2 & 1) != 0 ? 0 : i, launcherItem, (i2 & 4) != 0 ? OptionIdGenerator.nextId(launcherItem.key) : j, (i2 & 8) != 0 ? launcherItem.flags : itemFlags);
   }

   @Override 
   public void bindViewHolder(ContextViewHolder contextViewHolder) {
      // Any other holder type is rejected with IllegalArgumentException.
      if (contextViewHolder instanceof RevealAnimator) {
         RevealAnimator revealAnimator = (RevealAnimator) contextViewHolder;
         AppInfo item2 = this.item;
         // When flag bit 2 is set the title is blanked, so the row binds without a label.
         String text = (getFlags() & 2) == 2 ? "" : item2.title;
         revealAnimator.titleView.setText(text);
         revealAnimator.bindItem(item2);
         return;
      }
      throw new IllegalArgumentException("Failed requirement.".toString());
   }

   @Override 
   public int getViewType() {
      return this.viewType;
   }

   @Override 
   public void onItemClick(ItemColumns itemColumns, ContextViewHolder contextViewHolder, View view) {
      AppInfo item2 = this.item;
      item2.launchWithAnimation(itemColumns, view, this);
   }

   /**
    * A long press on a drawer or search row opens the app's pop-up, as a home row's does
    * (HomeAppRow.invoke): the options sheet.
    */
   @Override
   public boolean invoke(Object owner, ContextViewHolder holder, View view) {
      // The presenter is resolved from the global Koin root scope on each long press, so Koin must
      // already be started.
      org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
            .<PopupPresenter>get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PopupPresenter.class), null, null)
            .showPopup(this.item, (ItemColumns) owner, this, view);
      return true;
   }

   @Override 
   public boolean isContentSame(LaunchCallback launchCallback) {
      // Throws ClassCastException if the compared callback is not an Element.
      Element other = (Element) ((ViewElement) launchCallback);
      AppInfo item2 = this.item;
      boolean z = false;
      if (item2.itemId == other.item.itemId) {
         if (super.isContentSame(other)) {
            z = true;
         }
      }
      return z;
   }

   public String toString() {
      return "Iihsi(i=" + this.item + ")";
   }

   @Override 
   public ItemFlags getStyle() {
      return this.style;
   }
}
