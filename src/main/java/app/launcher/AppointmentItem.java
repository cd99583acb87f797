/*
 * Represents one calendar appointment as a list item. Binding, selection, launching and
 * channel-settings handling are all delegated to host.config, using this item's dataKey,
 * deviceService, eventId and dropTarget. A click either navigates to host.config.detailsTarget and
 * launches the event, or passes the item to owner.transform when it is not launchable.
 * isContentSame compares the launchable flag and both hosts' configs, so a list differ can tell
 * whether the row must be rebound.
 */
package app.launcher;

import android.view.View;

public final class AppointmentItem extends LaunchCallback implements ActionHeader, ItemActions {
   public final NotificationChannelHolder host;
   public final NotificationRowKey container;
   public final ValueTransform owner;
   public final boolean launchable;
   public final DisplayProfile dataKey;
   public final DeviceService deviceService;
   public final UserProfileManager dropTarget;
   public final Marker2 eventId;
   /**
    * Fixed at construction: 3 when host.config.showTime is set, otherwise 0, so a later change to
    * showTime does not alter an existing item's type.
    */
   public final int itemType;

   public AppointmentItem(NotificationChannelHolder host, NotificationRowKey container, ValueTransform owner, boolean launchable, DisplayProfile dataKey, DeviceService deviceService, UserProfileManager dropTarget, Marker2 eventId) {
      super(65, host.store.id);
      ViewType.Companion.getClass();
      this.host = host;
      this.container = container;
      this.owner = owner;
      this.launchable = launchable;
      this.dataKey = dataKey;
      this.deviceService = deviceService;
      this.dropTarget = dropTarget;
      this.eventId = eventId;
      byte type;
      if(host.config.showTime) {
         type = 3;
      } else {
         type = 0;
      }

      this.itemType = type;
   }

   @Override
   public final ComparableValue getContainer() {
      return this.container;
   }

   @Override
   public final void bindViewHolder(ContextViewHolder holder) {
      // Only an AppointmentViewHolder can be bound; any other holder fails fast with
      // IllegalArgumentException rather than a later ClassCastException.
      if(!(holder instanceof AppointmentViewHolder)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         NotificationChannelHolder host = this.host;
         NotificationEntry config = host.config;
         AppointmentViewHolder viewHolder = (AppointmentViewHolder)holder;
         boolean launchable = this.launchable;
         // The eventId and store identify what is drawn, and launchable is forwarded so the view
         // can reflect whether tapping opens the event.
         config.bindView(this.dataKey, this.deviceService, this.eventId, host.store, viewHolder, false, launchable, false);
      }
   }

   @Override
   public final int compareTo(Object other) {
      // Ordering is delegated to the shared LaunchCallback comparison, so other must be a
      // LaunchCallback or the cast throws.
      return CoroutineLauncher.compare(this, (LaunchCallback)other);
   }

   @Override
   public final int getItemType() {
      return this.itemType;
   }

   @Override
   public final boolean isSelectable(int position) {
      // The position argument is ignored; the answer depends only on whether host.config reports
      // this event as dismissible.
      return this.host.config.dismissIfDismissible(this.eventId);
   }

   @Override
   public final void onItemClick(ItemColumns columns, ContextViewHolder holder, View view) {
      if(this.launchable) {
         NotificationChannelHolder host = this.host;
         Navigable target = host.config.detailsTarget;
         ((Navigator)columns.navigator).navigate(target);
         host.config.launch(this.eventId, view);
      } else {
         // A non-launchable item is handed to the owner's transform as a whole instead of opening
         // anything.
         this.owner.transform(this);
      }
   }

   @Override
   public final boolean invoke(Object target, ContextViewHolder holder, View view) {
      boolean accepted;
      // When notification channels are unsupported, openChannelSettings is never called and the
      // action reports false; otherwise the result of openChannelSettings is returned.
      if(!FeatureFlags2.notificationChannelsSupported) {
         accepted = false;
      } else if(!NotificationEntry.openChannelSettings(this.host.config, this.dropTarget, view)) {
         accepted = false;
      } else {
         accepted = true;
      }

      return accepted;
   }

   @Override
   public final boolean isContentSame(LaunchCallback other) {
      // Comparing against any other item type is treated as a broken precondition and throws.
      if(!(other instanceof AppointmentItem)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else if(!super.isContentSame(other)) {
         return false;
      } else {
         AppointmentItem item = (AppointmentItem)other;
         boolean otherLaunchable = item.launchable;
         NotificationChannelHolder holder;
         if(this.launchable != otherLaunchable) {
            return false;
         } else {
            holder = this.host;
            NotificationEntry config = holder.config;
            holder = item.host;
            // All four checks must pass for true: base content equal, the same launchable flag,
            // configs equal by isSameContent, then by isSameNotification.
            return !config.isSameContent(holder.config)?false:(!this.host.config.isSameNotification(holder.config)?false:true);
         }
      }
   }
}
