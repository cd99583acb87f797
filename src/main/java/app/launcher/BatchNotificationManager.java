/*
 * Snoozes selected incoming notifications into a timed batch, shows one ongoing summary
 * notification for that batch, and rebuilds the batch from the listener's snoozed notifications.
 * The constructor reads the preferences, launches InitialBatchJob, then passes every active
 * notification through maybeBatch. maybeBatch uses shouldBatch to decide which notifications to
 * snooze, and it either posts a reminder summary or launches ArrivalCheckJob. The summary's own
 * re-posts are snoozed until nextBatchTime. loadActiveNotifications splits snoozed notifications
 * into two lists for display. The fields batchActive, summaryIsReminder, batchedKeys, pendingBatch
 * and activeNotifications are shared state that these methods and the launched jobs read and
 * update.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import np.NPFog;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class BatchNotificationManager implements NoticeProvider, SharedPreferences.OnSharedPreferenceChangeListener, ItemSource {
    /**
     * Snooze length for each batched notification: 86400000 ms (24 hours) when notification
     * features are available, otherwise 21600000 ms (6 hours).
     */
    public static final long batchInterval;
    /**
     * Checked by shouldBatch, with excludedPackages, before any inclusion rule, so a listed
     * category is never batched.
     */
    public static final Set excludedCategories;
    public static final Set excludedPackages;
    public final ActionStore actionStore;
    public final NotificationListener listener;
    /**
     * Entries handed back by addToBatch. If one reappears in maybeBatch with the same when value,
     * it is cancelled instead of being batched again.
     */
    public final ArrayList pendingBatch;
    public final ConfigStore notifier;
    /**
     * Keys of the batch that updateBatch last summarised. maybeBatch skips the arrival check for
     * keys already here, and clearBatch empties the list.
     */
    public final ArrayList batchedKeys;
    public boolean silentBatch;
    public final Context context;
    public final BatchCallbacks batchCallbacks;
    public final SessionService sessionService;
    /**
     * Feed whose apps are batched. onNotificationsChanged reacts only to changes of this exact
     * feed.
     */
    public FeedList batchSource;
    public BatchHost host;
    public boolean excludeConversations;
    public final UserProfileManager profileManager;
    /**
     * True while the posted summary is the clock-style reminder. False while it is the inbox-style
     * arrival summary.
     */
    public boolean summaryIsReminder;
    /**
     * Sorted first list from the last loadActiveNotifications call. addToBatch searches it for
     * group summaries.
     */
    public List activeNotifications;
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final Clock clock;
    /**
     * The itemContext of every AppInfo in batchSource. shouldBatch matches each entry's target
     * against this set.
     */
    public Set batchedPackages;
    public final CacheStore cacheStore;
    /**
     * Set by postSummary and reset by clearBatch. Together with summaryIsReminder it drives
     * shouldShow.
     */
    public boolean batchActive;
    public final CacheableEntry cacheEntry;
    public static final BatchManagerCompanion Companion = new BatchManagerCompanion();

    static {
        long interval;
        if (FeatureFlags2.notificationFeaturesAvailable) {
            interval = 86400000;
        } else {
            interval = 21600000;
        }
        batchInterval = interval;
        excludedPackages = SetsKt.setOf(new String[]{"dralalio.launcher", "android", "com.samsung.android.app.smartcapture", "com.google.android.flipendo"});
        excludedCategories = SetsKt.setOf(new NotificationCategory[]{NotificationCategory.ALARM, NotificationCategory.CALL, NotificationCategory.TRANSPORT, NotificationCategory.SYSTEM, NotificationCategory.STOPWATCH});
    }

    public BatchNotificationManager(final NotificationListener notificationListener, boolean z, final SharedPreferences sharedPreferences, final CoroutineScope taskScope, final BatchCallbacks batchCallbacks, final UserProfileManager userProfileManager, final Clock clock, final CacheStore cacheStore, final ActionStore actionStore, final CacheableEntry cacheableEntry, final Context context, final SessionService sessionService, final ConfigStore configStore) {
        this.listener=notificationListener;
        this.preferences=sharedPreferences;
        this.scope=taskScope;
        this.batchCallbacks=batchCallbacks;
        this.profileManager=userProfileManager;
        this.clock=clock;
        this.cacheStore=cacheStore;
        this.actionStore=actionStore;
        this.cacheEntry=cacheableEntry;
        this.context=context;
        this.sessionService=sessionService;
        this.notifier=configStore;
        // The lists and preference values must be set before the maybeBatch loop below, because
        // shouldBatch reads them.
        this.batchedKeys =new ArrayList();
        this.activeNotifications=EmptyLists.list;
        // The cast throws ClassCastException unless batchCallbacks is an ActionHolderImpl, and the
        // feed is read from it.
        final ActionHolderImpl holder=(ActionHolderImpl)batchCallbacks;
        this.batchSource=holder.getFeed();
        this.batchedPackages=getBatchedPackages();
        this.silentBatch=sharedPreferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
        this.excludeConversations=sharedPreferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
        this.pendingBatch =new ArrayList();
        // When z is true, the stored check time is reset to now, so nextBatchTime counts from this
        // moment.
        if(z) {
            saveLastCheckTime();
        }
        final List active=notificationListener.groupCache.getActiveNotifications();
        CoroutineBuilders.launch(taskScope, null, new InitialBatchJob(this, null), 3);
        // Every notification already showing is offered to maybeBatch, so eligible ones are
        // snoozed right away.
        final Iterator iterator = active.iterator();
        while(iterator.hasNext()){
            maybeBatch((NotificationEntry)iterator.next());
        }
        // Both listeners are registered last. setBatchingEnabled removes both of them.
        holder.addListener(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Recognises the batch summary itself: id 0, this launcher's package and the current user.
     * clearBatch cancels the same id.
     */
    public static boolean isOwnNotification(final StatusBarNotification statusBarNotification) {
        return statusBarNotification.getId()==0&&Intrinsics.areEqual(statusBarNotification.getPackageName(), "dralalio.launcher")&&Intrinsics.areEqual(statusBarNotification.getUser(), Process.myUserHandle());
    }

    public final long nextBatchTime(final long n) {
        // Passing n as the default means that a missing stored value yields n. The store is then
        // filled with the current time, so later calls have a fixed base.
        final long long1=this.preferences.getLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", n);
        if(long1==n) {
            this.saveLastCheckTime();
        }
        // Six hours after the last check, rounded to the nearest full hour.
        final Calendar instance=Calendar.getInstance();
        instance.setTimeInMillis(long1);
        // Field 11 is the hour of day and 12 is the minute. For example, a check at 09:40 has
        // minute 40, which is at least 30, so 7 hours are added to give 16:40. Zeroing minutes,
        // seconds and milliseconds then gives 16:00. A check at 09:10 gives 15:00.
        instance.add(11, 6+((instance.get(12)>=30)?1:0));
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Returns an entry to the batch list. b true records reason -1 and stops after the refresh. b
     * false records -2 and also brings back the group summary of the entry's group.
     */
    public final void addToBatch(final NotificationEntry notificationEntry, final boolean b) {
        final int i=(b?-1:-2);
        final NotificationListener listener=this.listener;
        listener.recordRemovalReason(i, notificationEntry);
        this.pendingBatch.add(notificationEntry);
        // When notification features are available, the snooze is only brief, so the notification
        // returns to the listener.
        if(FeatureFlags2.notificationFeaturesAvailable) {
            PlatformCompat2.snoozeBriefly(listener, notificationEntry.statusBarNotification.getKey());
        }
        final BatchHost host=this.host;
        if(host!=null) {
            final BatchedNotificationsController controller=host.controller;
            if(controller!=null) {
                // An open batched-notifications screen is told to refresh its state.
                CoroutineBuilders.launch(controller.scope, null, new RefreshStateContinuation(controller,null), 3);
            }
        }
        if(b) {
            return;
        }
        final Notification notification=notificationEntry.androidNotification;
        if(notification.getGroup()!=null&&!notificationEntry.isGroupSummary) {
            final String group=notification.getGroup();
            final Iterator iterator = this.activeNotifications.iterator();
            final ArrayList list=new ArrayList();
            while(iterator.hasNext()){
                final Object next=iterator.next();
                final NotificationEntry notificationEntry2=(NotificationEntry)next;
                // Only entries with the same key that are not equal to this entry and share its
                // group are candidates.
                if(Intrinsics.areEqual(notificationEntry2.key, notificationEntry.key)&&!notificationEntry2.equals(notificationEntry)&&Intrinsics.areEqual(notificationEntry2.androidNotification.getGroup(), group)) {
                    list.add(next);
                }
            }
            final NotificationEntry first=(NotificationEntry)CollectionUtils.firstOrNull(list);
            NotificationEntry summary=null;
            // Only the first candidate is checked, and it is used only if it is a group summary.
            // The recursive call ends because a summary skips this group block.
            if(first!=null&&first.isGroupSummary) {
                summary=first;
            }
            if(summary!=null) {
                addToBatch(summary, false);
            }
        }
    }

    /**
     * Duplicate itemContext values collapse in the returned set.
     */
    public final Set getBatchedPackages() {
        final Iterable source = this.batchSource;
        final Collection list=new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        final Iterator iterator = source.iterator();
        while(iterator.hasNext()){
            list.add((((AppInfo)iterator.next()).itemContext));
        }
        return CollectionUtils.toSet(list);
    }

    /**
     * Rebuilds batchedKeys from the given list and posts the arrival summary, with b as the silent
     * flag. An empty list only clears the keys and posts nothing.
     */
    public final void updateBatch(final List<NotificationEntry> pendingBatch, final boolean b) {
        final ArrayList batchedKeys = this.batchedKeys;
        batchedKeys.clear();
        if(!pendingBatch.isEmpty()) {
            final Iterator<NotificationEntry> iterator = pendingBatch.iterator();
            while(iterator.hasNext()){
                batchedKeys.add(iterator.next().key);
            }
            final Iterator<NotificationEntry> iterator2 = pendingBatch.iterator();
            final ArrayList list=new ArrayList();
            while(iterator2.hasNext()){
                final String groupKey = iterator2.next().getAppLabel();
                if(groupKey!=null) {
                    list.add(groupKey);
                }
            }
            // App labels are made distinct and sorted, then joined with a limit of 3 into the
            // sub-text. For example, [Mail, Chat, Mail] becomes [Chat, Mail] before joining. Null
            // labels are dropped first.
            this.postSummary(TypedFactory.joinLimited(CollectionUtils.sorted(CollectionUtils.distinct(list)), 3, null, SummaryLabelTransform.INSTANCE), false, b);
        }
    }

    @Override
    public final NoticeCard createCard(final LabelPart itemKey, final DialogHost accountScreenAction) {
        // Only the batch-arrived key is accepted. Any other key throws IllegalArgumentException.
        final boolean b = itemKey == LabelPart.NOTIFICATION_BATCH_ARRIVED;
        if(!b) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return DialogFactory.createDialog(accountScreenAction.factory, accountScreenAction, R.string.notification_summary_arrived, null, R.string.button_show, null, R.drawable.ic_ip_act_inbox, 0, new ActionLambda(22, this), 212);
    }

    /**
     * Cancels the notification with no tag and id 0, marks no batch as active and registers again.
     * After this, shouldShow returns false.
     */
    public final void clearBatch() {
        final NotificationManagerCompat notificationHost = (NotificationManagerCompat)this.notifier.managerHolder.getValue();
        notificationHost.cancel(null, 0);
        this.batchActive = false;
        this.actionStore.register(LabelPart.NOTIFICATION_BATCH_ARRIVED, this);
        this.batchedKeys.clear();
    }

    /**
     * Returns true when the entry was taken over, either cancelled or snoozed into the batch. It
     * returns false for the summary itself, for entries that are not eligible and when snoozing
     * fails.
     */
    public final boolean maybeBatch(final NotificationEntry notificationEntry) {
        final StatusBarNotification statusBarNotification = notificationEntry.statusBarNotification;
        if(isOwnNotification(statusBarNotification)) {
            final long currentTimeMillis = System.currentTimeMillis();
            final long nextBatchTime = this.nextBatchTime(currentTimeMillis);
            final NotificationListener listener = this.listener;
            // While the next batch time is still ahead, the summary is snoozed for exactly the
            // remaining milliseconds. After that time, a reminder summary is cleared and
            // ArrivalCheckJob is launched.
            if(nextBatchTime>currentTimeMillis) {
                PlatformCompat2.snoozeFor(listener, statusBarNotification.getKey(), nextBatchTime-currentTimeMillis);
            }
            else if(this.summaryIsReminder) {
                this.clearBatch();
                CoroutineBuilders.launch(this.scope, null, new ArrivalCheckJob(this, null), 3);
            }
        }
        else {
            final CoroutineScope scope = this.scope;
            final NotificationListener listener2 = this.listener;
            final List<NotificationEntry> pendingBatch = this.pendingBatch;
            NotificationEntry notificationEntry2 = null;
            if(pendingBatch.isEmpty()) {
                notificationEntry2 = null;
            }
            else {
                final Iterator<NotificationEntry> iterator = pendingBatch.iterator();
                while(iterator.hasNext()) {
                    final NotificationEntry candidate = iterator.next();
                    if(Intrinsics.areEqual(candidate, notificationEntry)) {
                        notificationEntry2 = candidate;
                        break;
                    }
                }
            }
            // An entry that addToBatch returned is removed from pendingBatch. If its when value is
            // unchanged it is a re-post, so it is cancelled. Otherwise it goes through shouldBatch
            // like any new entry.
            if(notificationEntry2!=null) {
                pendingBatch.remove(notificationEntry2);
                if(notificationEntry2.androidNotification.when==notificationEntry.androidNotification.when) {
                    listener2.cancelNotification(notificationEntry2.statusBarNotification.getKey());
                    return true;
                }
            }
            if(this.shouldBatch(notificationEntry)) {
                try {
                    PlatformCompat2.snoozeFor(listener2, statusBarNotification.getKey(), BatchNotificationManager.batchInterval);
                    listener2.recordRemovalReason(-4, notificationEntry);
                    // With an arrival summary already showing, only an unseen key triggers
                    // ArrivalCheckJob. With no summary, or only a reminder, the reminder summary
                    // is posted.
                    if(this.batchActive&&!this.summaryIsReminder) {
                        if(!this.batchedKeys.contains(notificationEntry.key)) {
                            CoroutineBuilders.launch(scope, null, new ArrivalCheckJob(this, null), 3);
                        }
                    }
                    else {
                        this.postSummary(null, true, false);
                    }
                }
                catch(Exception exception) {
                    // A failed snooze or post is reported, and the method returns false without
                    // refreshing the controller.
                    ErrorReporter.report(exception);
                    return false;
                }
                final BatchHost host=this.host;
                if(host!=null) {
                    final BatchedNotificationsController controller=host.controller;
                    if(controller!=null) {
                        CoroutineBuilders.launch(controller.scope, null, new ControllerRefreshJob(controller,null), 3);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * contentText becomes the sub-text. summaryIsReminder chooses between the clock form and the
     * inbox form, and b makes the arrival form silent.
     */
    public final void postSummary(final String contentText, final boolean summaryIsReminder, final boolean b) {
        final Context context = this.context;
        final String string = context.getString(NPFog.d(2124030652));
        PlatformCompat2.noOp();
        final NotificationChannel orCreateChannel = PlatformCompat2.createBatchReminderChannel(string);
        PlatformCompat2.disableBadge(orCreateChannel);
        final ConfigStore notifier = this.notifier;
        // The channel is created before posting on every call, so the summary can be posted even
        // on first use.
        notifier.createChannel(orCreateChannel);
        final NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(context, "batch_reminder");
        if(summaryIsReminder) {
            summaryBuilder.setSmallIcon(R.drawable.ic_clock_niagara_river);
            summaryBuilder.setContentText(this.buildSummaryText());
            summaryBuilder.setShowWhen(false);
        }
        else {
            summaryBuilder.setSmallIcon(R.drawable.ic_inbox_niagara_river);
            summaryBuilder.setContentText(context.getText(R.string.notification_summary_arrived));
            // The arrival form shows the next batch time as its timestamp, and tapping it opens
            // BatchedNotificationsActivity in a fresh task.
            long nextBatchTime = this.nextBatchTime(System.currentTimeMillis());
            summaryBuilder.setWhen(nextBatchTime);
            summaryBuilder.setShowWhen(true);
            final Intent intent = new Intent(context, BatchedNotificationsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_IMMUTABLE is set only when FeatureFlags2.immutablePendingIntents is true.
            // Otherwise the flags are 0.
            summaryBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, (FeatureFlags2.immutablePendingIntents?PendingIntent.FLAG_IMMUTABLE:0)));
        }
        // The reminder form is always silent. The arrival form is silent only when b is true.
        if(summaryIsReminder|| b) {
            summaryBuilder.setSilent(true);
        }
        summaryBuilder.setSubText(contentText);
        summaryBuilder.setOnlyAlertOnce(true);
        // Ongoing and not auto-cancelled, so the user cannot swipe it away. Only clearBatch
        // removes it through this class.
        summaryBuilder.setOngoing(true);
        summaryBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        summaryBuilder.setCategory("reminder");
        summaryBuilder.setAutoCancel(false);
        summaryBuilder.setGroup("batch_reminder");
        summaryBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        summaryBuilder.setColor(ContextCompat.getColor(context, R.color.niagara_river));
        final Notification build = summaryBuilder.build();
        notifier.postNotification(NotificationImportance.NOTIFICATION_SUMMARY, build);
        // State is updated only after the post succeeds, so an exception from the builder or
        // notifier leaves batchActive unchanged.
        this.batchActive = true;
        this.summaryIsReminder = summaryIsReminder;
        this.actionStore.register(LabelPart.NOTIFICATION_BATCH_ARRIVED, this);
    }

    @Override
    public final boolean shouldShow(final LabelPart itemKey) {
        final boolean b = itemKey == LabelPart.NOTIFICATION_BATCH_ARRIVED;
        if(!b) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The card shows only for an active arrival summary, never for the reminder.
        return this.batchActive&&!this.summaryIsReminder;
    }

    @Override
    public final void onNotificationsChanged(final FeedList feedList, final List list, final List list2, final Collection collection, final Collection collection2, final boolean b, final boolean b2) {
        // Changes to other feeds are ignored, and so are calls where b2 is true.
        if(feedList.equals(this.batchSource)) {
            if(b2) {
                return;
            }
            // The package set is rebuilt before refreshBatch, so shouldBatch sees the new feed
            // contents.
            this.batchedPackages = this.getBatchedPackages();
            this.refreshBatch();
        }
    }

    public final void saveLastCheckTime() {
        final long currentTimeMillis = System.currentTimeMillis();
        final SharedPreferences.Editor edit = this.preferences.edit();
        edit.putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", currentTimeMillis);
        // apply updates the in-memory preferences at once, so nextBatchTime can read the new value
        // immediately.
        edit.apply();
    }

    /**
     * Returns two lists: entries whose batch record matches, and all other snoozed entries. Only
     * the second list is kept in activeNotifications.
     */
    public final BatchPartition loadActiveNotifications() {
        final NotificationListener listener=this.listener;
        StatusBarNotification[] notifications = null;
        if(!FeatureFlags2.notificationFeaturesAvailable) {
            notifications=new StatusBarNotification[0];
        }
        else {
            try {
                notifications=PlatformCompat2.getSnoozedNotifications(listener);
            }catch(SecurityException | OutOfMemoryError ignored) {
            }catch(Exception ex2) {
                ErrorReporter.report(ex2);
            }
            if(notifications==null) {
                notifications=new StatusBarNotification[0];
            }
        }
        // An empty result returns early, and activeNotifications is cleared first.
        if(notifications.length==0) {
            this.activeNotifications=EmptyLists.list;
            return new BatchPartition(EmptyLists.list, EmptyLists.list);
        }
        final ArrayList list=new ArrayList(notifications.length);
        final List list2=new ArrayList();
        for(final StatusBarNotification statusBarNotification: notifications) {
            // The summary itself is skipped, so it is never listed as a batched entry.
            if(isOwnNotification(statusBarNotification)) {
                continue;
            }
            NotificationWithTag lookupNotification = null;
            try {
                // The cached row is found by package, user serial number, the hash of the key and
                // the post time. A SQLException is reported and treated as no row.
                lookupNotification = this.cacheStore.lookupNotification(statusBarNotification.getPackageName(), this.profileManager.getSerialNumber(statusBarNotification.getUser()), statusBarNotification.getKey().hashCode(), statusBarNotification.getPostTime());
            }
            catch(final SQLException ex) {
                ErrorReporter.report(ex);
            }
            Integer value = null;
            if(lookupNotification!=null) {
                value=lookupNotification.notification.removalReason;
            }
            NotificationSnapshot notificationState;
            if(lookupNotification!=null) {
                final NotificationMeta meta = lookupNotification.channel;
                final String channelId = meta.channelId;
                final NotificationRow row = lookupNotification.notification;
                // With a cached row, the snapshot is built from the stored channel data,
                // importance and bit 0x40 of the stored flags. Without a row, the snapshot uses an
                // empty Ranking.
                final boolean b = (0x40&row.flags)==0x40;
                final int importance = row.importance;
                final String groupKey = meta.parentChannelId;
                final String shortcutId = meta.channelName;
                final int priority = -2;
                final List empty2 = EmptyLists.list;
                notificationState = new NotificationSnapshot(true, false, false, channelId, groupKey, shortcutId, b, priority, empty2, empty2, importance, null);
            }
            else {
                notificationState=new NotificationSnapshot(statusBarNotification, new NotificationListenerService.Ranking());
            }
            final NotificationEntry entry = new NotificationEntry(this.context, statusBarNotification, notificationState, true, 8);
            // Reasons -3, -2 and -1 qualify only when the stored referenceTime equals the
            // notification's current when. For example, reason -2 with a matching time goes to
            // list2, and the same entry with a changed when goes to list.
            if((value!=null&&value==-3)||(value!=null&&value==-2)||(value!=null&&value==-1)) {
                if(lookupNotification.notification.referenceTime==statusBarNotification.getNotification().when) {
                    list2.add(entry);
                }
                else {
                    list.add(entry);
                }
            }
            else {
                list.add(entry);
            }
        }
        // Only the first list is sorted before it is stored and returned.
        CollectionsKt.sort(list);
        this.activeNotifications=list;
        return new BatchPartition(list, list2);
    }

    /**
     * Item set changes need no action here. batchedPackages is refreshed only through
     * onNotificationsChanged.
     */
    @Override
    public final void onItemSetsChanged(final Set set, final Set set2, final Set set3) {
    }

    @Override // android.content.SharedPreferences$OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        // Only these two keys matter. Each re-reads its value with the same default the
        // constructor uses, then re-runs batching.
        if(Intrinsics.areEqual(s, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS")) {
            this.silentBatch=sharedPreferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
            this.refreshBatch();
        } else if(Intrinsics.areEqual(s, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH")) {
            this.excludeConversations=sharedPreferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
            this.refreshBatch();
        }
    }

    /**
     * Active notifications that are now eligible get snoozed. Already snoozed ones are not brought
     * back here. RefreshBatchJob runs only when notification features are available.
     */
    public final void refreshBatch() {
        final List active = this.listener.groupCache.getActiveNotifications();
        final Iterator iterator = active.iterator();
        while(iterator.hasNext()){
            this.maybeBatch((NotificationEntry)iterator.next());
        }
        if(FeatureFlags2.notificationFeaturesAvailable) {
            CoroutineBuilders.launch(this.scope, null, new RefreshBatchJob(this, null), 3);
        }
    }

    /**
     * All exclusion checks come before the inclusion rules. For example, a conversation is
     * rejected while excludeConversations is true, even if its app is in batchedPackages.
     */
    public final boolean shouldBatch(final NotificationEntry notificationEntry) {
        final boolean conversation = notificationEntry.isConversation();
        if(conversation&&this.excludeConversations) {
            return false;
        }
        if(!notificationEntry.isDismissible()) {
            return false;
        }
        if(notificationEntry.isOngoing()) {
            return false;
        }
        final String packageName = notificationEntry.getPackageName();
        // This is a plain prefix test, so any package name starting with "com.android" is
        // excluded.
        if(StringsKt.startsWith(packageName, "com.android", false)) {
            return false;
        }
        if(BatchNotificationManager.excludedPackages.contains(packageName)) {
            return false;
        }
        if(BatchNotificationManager.excludedCategories.contains(notificationEntry.getCategory())) {
            return false;
        }
        // With silent batching on, a non-conversation with importance 2 or lower is batched even
        // if its app is not in the feed.
        if(this.silentBatch&&notificationEntry.getImportance()<=2&&!notificationEntry.isConversation()) {
            return true;
        }
        if(this.batchedPackages.contains(notificationEntry.getTarget(this.profileManager))) {
            return true;
        }
        return false;
    }

    /**
     * Returns null once the next batch time has passed. Otherwise it returns the arrival time
     * formatted by the clock, which must be a Launcher.
     */
    public final String buildSummaryText() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long nextBatchTime = this.nextBatchTime(currentTimeMillis);
        if(currentTimeMillis>nextBatchTime) {
            return null;
        }
        return this.context.getString(R.string.notification_summary_arrives_at, ((Launcher)this.clock).formatTime(nextBatchTime));
    }

    /**
     * Clearing and ClearBatchJob run only when b is true and notification features are available.
     * Both listeners are always unregistered, whatever b is.
     */
    public final void setBatchingEnabled(final boolean b) {
        if(b&&FeatureFlags2.notificationFeaturesAvailable) {
            this.clearBatch();
            CoroutineBuilders.launch(this.scope, null, new ClearBatchJob(this, null), 3);
        }
        ((ActionHolderImpl)this.batchCallbacks).removeListener(this);
        this.preferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
