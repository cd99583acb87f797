/*
 * Builds and keeps current a recycler-view list of notifications. The session's notifications are
 * grouped by channel, and each group becomes a header row followed by one row per visible
 * notification; the whole list is submitted to the adapter's differ. The constructor registers the
 * controller as a tick listener on the host and as the session's controller. scheduleDelayed
 * undoes both before the base class runs. Each tick and each expand toggle launches an update job
 * in the coroutine scope.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class BatchedNotificationsController extends BaseItemFragment implements TimeTickListener {
    public final BatchSettings settings;
    public final Clock host;
    public final BatchAdapter adapter;
    public final HeaderItem header;

    /**
     * Registration with the host and the session comes only after the adapter, header, first item
     * list and swipe helper are in place, so a tick or a controller lookup finds them ready.
     */
    public BatchedNotificationsController(NavigationHost context, BatchHost list, Payload coroutineScope, BatchSettings settings, Clock notificationCenterHost, LongClickTarget longClickTarget, kotlin.jvm.functions.Function4 sectionListener, ItemColumns primaryClock, HomeLayout activityIndicator) {
        super(context, list, coroutineScope, R.string.notification_summary_arrived);
        this.settings = settings;
        this.host = notificationCenterHost;
        this.adapter = new BatchAdapter(longClickTarget, sectionListener, primaryClock);
        this.header = new HeaderItem(this.context, new DialogActionContinuation2(list, 5, this));
        this.adapter.differ.submitList(buildItems());
        new androidx.recyclerview.widget.ItemTouchHelper(new ActionSwipeCallback(this.adapter, activityIndicator)).attachToRecyclerView(this.recyclerView);
        this.recyclerView.setAdapter(this.adapter);
        ((Launcher) notificationCenterHost).listeners.add(this);
        list.controller = this;
    }

    @Override
    public final void onTimeTick(long value) {
        // The tick time is ignored; every tick just launches an UpdateJob in the controller's
        // scope.
        CoroutineBuilders.launch$default(this.scope, null, new UpdateJob(this, null), 3);
    }

    @Override
    public final void scheduleDelayed() {
        ((Launcher) this.host).listeners.remove(this);
        ((BatchHost) this.session).controller = null;
        // Listener and controller links are cleared before the base call, so the host stops
        // sending ticks to a controller that is being torn down.
        super.scheduleDelayed();
    }

    /** A collapsed row was tapped: it becomes the expanded one (tapped again, none is). */
    public final void onNotificationExpandedStateChanged(AppointmentItem item) {
        BatchHost list = (BatchHost) this.session;
        AppointmentItem expanded = list.selected;
        // Rows are matched by their host's config through equals, not by identity, so a rebuilt
        // row for the same notification still toggles off.
        list.selected = (expanded != null && expanded.host.config.equals(item.host.config)) ? null : item;
        // Goes through onTimeTick to launch the same update job a clock tick would.
        onTimeTick(System.currentTimeMillis());
    }

    public final ArrayList buildItems() {
        ArrayList result = new ArrayList<>();
        BatchHost list = (BatchHost) this.session;
        Iterable items = (Iterable) list.items;
        // LinkedHashMap keeps channels in first-seen order, so sections follow the order of the
        // session's items.
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object element : items) {
            NotificationChannelHolder notificationChannelHolder = (NotificationChannelHolder) element;
            ChannelInfo channel = notificationChannelHolder.channel;
            Object group = groups.get(channel);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(channel, group);
            }
            ((List) group).add(element);
        }
        AppointmentItem expandedItem = list.selected;
        // The header is always first, even when every group turns out empty.
        result.add(this.header);
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            List batch = (List) entry.getValue();
            ExpandedStateHandler expandedStateHandler = new ExpandedStateHandler(1, this, BatchedNotificationsController.class, "onNotificationExpandedStateChanged", "onNotificationExpandedStateChanged(Lbitpit/launcher/notification/batching/BatchedNotificationHsi;)V", 0, 0);
            ExpandConfig expand = this.settings.config;
            ArrayList ts = new ArrayList<>((Collection) batch);
            boolean isBatch = ts.size() > 1;
            if (isBatch) {
                CollectionsKt.sortWith(ts, new NotificationComparator(5));
            }
            // Taken after sorting but before hidden items are removed, so the section title can
            // come from a hidden notification.
            NotificationChannelHolder groupedItem = (NotificationChannelHolder) CollectionUtils.first(ts);
            CollectionsKt.retainAll(ts, UiActionFunction.IS_NOT_HIDDEN);
            // With exactly one visible item no summary is sought. Otherwise the unsorted original
            // batch, hidden items included, is searched and the first group-summary entry wins.
            Iterable candidates = ts.size() == 1 ? null : batch;
            NotificationChannelHolder collapsedItem = null;
            if (candidates != null) {
                for (Object element : candidates) {
                    if (((NotificationChannelHolder) element).config.isGroupSummary) {
                        collapsedItem = (NotificationChannelHolder) element;
                        break;
                    }
                }
            }
            List section = new ArrayList(ts.size() + 1);
            // A group whose items are all hidden adds no rows, not even a header.
            if (!ts.isEmpty()) {
                SectionParams sectionParams = groupedItem.config.getTitleInfo();
                CharSequence channelTitle = sectionParams.text;
                // Channel title, followed by the expanded item's title or else the batch size
                ContentState title;
                CharSequence groupTitle;
                // Example: channel "Mail" with three visible items and no summary title gives
                // "Mail • 3"; a summary titled "Inbox" gives "Mail • Inbox"; one visible item
                // gives just "Mail".
                if (collapsedItem == null || (title = collapsedItem.store) == null || (groupTitle = title.title) == null) {
                    if (ts.size() != 1) {
                        groupTitle = String.valueOf(ts.size());
                    } else {
                        groupTitle = null;
                    }
                }
                if (groupTitle != null && groupTitle.length() != 0) {
                    channelTitle = (channelTitle == null || channelTitle.length() == 0) ? groupTitle : channelTitle + " • " + groupTitle;
                }
                if (channelTitle == null) {
                    channelTitle = "";
                }
                NotificationEntry groupConfig = groupedItem.config;
                section.add(new HeaderRow(channelTitle, new ChannelHeaderAction(1, groupConfig)));
                for (Object element : ts) {
                    NotificationChannelHolder item = (NotificationChannelHolder) element;
                    NotificationEntry itemConfig = item.config;
                    // A row is marked expanded when its config equals the selected row's host
                    // config; with no selection, equals is given null.
                    section.add(new AppointmentItem(item, new NotificationRowKey(groupConfig, itemConfig), expandedStateHandler, itemConfig.equals(expandedItem != null ? expandedItem.host.config : null), expand.config, expand.store, expand.channel, expand.style));
                }
            }
            ListUtils.appendAll(result, section);
        }
        return result;
    }
}
