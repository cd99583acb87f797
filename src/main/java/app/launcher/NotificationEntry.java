/*
 * Wraps one posted StatusBarNotification as a launcher entry. The constructors read its extras,
 * flags and ranking snapshot once, and derive the category, conversation kind, dismissibility and
 * a priority from 0 to 3 that compareByPriority and compareForSort use to order entries. Short
 * text is built lazily through textData. buildData assembles the richer ContentState (actions,
 * inline reply, messages, icon, picture) once and caches it in an atomic reference. bindView,
 * bindText and bindSubText push these into view holders and reuse child views across binds, while
 * launch and dismissIfDismissible route cancellations through cancelWithReason and the registered
 * NotificationListener.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.ViewGroupKt;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Entries order through compareByPriority and are equal when their notification keys match, so
 * they can sit in sorted and hashed collections keyed by notification.
 */
public final class NotificationEntry implements DescriptorContract, Comparable, NotificationOwner {
   public static final NotificationEntryCompanion Companion = new NotificationEntryCompanion();
   /**
    * Categories that hold a dismissible, non-conversation entry at priority 1 instead of raising
    * it to 2; see the priority steps in the constructor.
    */
   public static final Set lowPriorityCategories = SetsKt.setOf(new NotificationCategory[]{NotificationCategory.PROMO,
         NotificationCategory.SYSTEM, NotificationCategory.PROGRESS, NotificationCategory.ERROR,
         NotificationCategory.SERVICE});
   /**
    * Templates that may earn a priority above 0; a notification whose template names any other
    * class is ranked 0 whatever its snapshot says.
    */
   public static final Set styleClassNames = SetsKt.setOf(new String[]{"android.app.Notification$Style",
         "android.app.Notification$MessagingStyle", "android.app.Notification$BigTextStyle",
         "android.app.Notification$InboxStyle", "android.app.Notification$BigPictureStyle",
         "android.app.Notification$DecoratedCustomViewStyle"});
   /**
    * Maps each NotificationCategory's string form to the category, filled once in the static
    * block; an unknown or null category string finds no entry, and the constructor turns that into
    * NONE.
    */
   public static final HashMap categoryByName;
   /**
    * When set, buildData reuses it as the ContentState id instead of drawing a new value from
    * OptionIdGenerator's counter.
    */
   public Long cachedId;
   /**
    * Written only by the first cancelWithReason call, together with dismissTime; later calls leave
    * both unchanged.
    */
   public Integer dismissReason;
   public boolean dismissed;
   public Long dismissTime;
   public final Context context;
   public final StatusBarNotification statusBarNotification;
   /**
    * Ranking snapshot with channel, rank, importance, smart actions and replies, and shortcut
    * info; entries with the same key but different snapshots are not isSameNotification.
    */
   public final NotificationSnapshot content;
   /**
    * Appended after the notification's own actions and smart actions in buildData, with no cap on
    * their number.
    */
   public final Collection extraActions;
   public final boolean isFromPopup;
   public final AppDetailsTarget key;
   public final Notification androidNotification;
   public final Bundle extras;
   /** The notification's title (EXTRA_TITLE; ThemeTaskLambda 22's error message names it). */
   public final CharSequence title;
   public final String template;
   public final NotificationCategory category;
   /**
    * Hash of the notification key, computed once; equals uses it as a fast mismatch test before
    * comparing the key strings, and hashCode returns it.
    */
   public final int keyHash;
   public final boolean isGroupSummary;
   public final boolean isDismissible;
   /**
    * Produces the NotificationText that textData returns; the title, header title, text and cached
    * time suffix all come from it.
    */
   public final IntentLazy textLazy;
   /**
    * Holds the ContentState once buildData has built one; it starts null and is only ever set from
    * null, never cleared, in this class.
    */
   public final AtomicReference cachedData;
   public final boolean isConversation;
   public final boolean isGroupConversation;
   public final Lazy lazyAvatar;
   /**
    * Ranges from 0 to 3 and is fixed in the constructor; higher values sort first in
    * compareByPriority.
    */
   public final int priority;
   /** The posting user's id (StatusBarNotification.getUserId). */
   public final int userId;
   /** Whether the notification carries a media session (MediaSessionMonitor binds only those to a controller). */
   public final Lazy enabled;
   /** Whether the entry's row shows its time (the notification's showWhen; AppointmentItem's row kind). */
   public final boolean showTime;
   /** The app a tap on the entry opens (its key); AppointmentItem tells the navigator of it. */
   public final Navigable detailsTarget;

   static {
      NotificationCategory.Companion.getClass();
      HashMap map = new HashMap<>();
      for (NotificationCategory category : (Iterable<NotificationCategory>) NotificationCategory.getEntries()) {
         map.put(category.getAsString(), category);
      }
      categoryByName = map;
   }

   public NotificationEntry(Context context, StatusBarNotification statusBarNotification, NotificationSnapshot content,
         Collection extraActions, boolean isFromPopup) {
      this.context = context;
      this.statusBarNotification = statusBarNotification;
      this.content = content;
      this.extraActions = extraActions;
      this.isFromPopup = isFromPopup;
      // Package plus user identify the app; the same object serves as detailsTarget and is what
      // getTarget and getPackageName read.
      this.key = new AppDetailsTarget(statusBarNotification.getPackageName(), statusBarNotification.getUser());
      this.androidNotification = statusBarNotification.getNotification();
      Bundle extras;
      try {
         extras = this.androidNotification.extras;
         // Reading a value forces the bundle to unparcel, which throws on a broken one
         extras.getInt("");
      } catch (IllegalArgumentException e) {
         // With the empty bundle, every later extras read (title, showWhen, template,
         // group-conversation keys, media session) falls back to its default, so a malformed
         // notification still yields an entry.
         extras = Bundle.EMPTY;
      }

      this.extras = extras;
      this.title = extras.getCharSequence("android.title");
      // GUESS: the platform's own rule (showWhen defaults to true) decides whether the time is shown.
      this.showTime = this.androidNotification.when != 0 && extras.getBoolean("android.showWhen", true);
      this.detailsTarget = this.key;
      this.template = this.extras.getString("android.template");
      // A null or unrecognised category string has no map entry and ends up as NONE.
      NotificationCategory category = (NotificationCategory) categoryByName.get(this.androidNotification.category);
      this.category = category == null ? NotificationCategory.NONE : category;
      this.keyHash = this.statusBarNotification.getKey().hashCode();
      String group = this.androidNotification.getGroup();
      // Needs both a group and FLAG_GROUP_SUMMARY (0x200); the flag alone, on a notification
      // without a group, does not make a summary.
      this.isGroupSummary = group != null && (this.androidNotification.flags & 0x200) == 512;
      // FLAG_ONGOING_EVENT (2) makes the entry non-dismissible; the local copy also feeds the
      // priority steps below.
      boolean dismissible = this.isDismissible = !((this.androidNotification.flags & 2) == 2);
      this.textLazy = new IntentLazy(new EntryValueSupplier(0, this));
      this.cachedData = new AtomicReference<>();
      boolean conversation;
      // Conversation when the snapshot carries an override group key, the category is MESSAGE, or
      // the template is MessagingStyle; any one of the three is enough.
      if (this.content.overrideGroupKey == null && this.category != NotificationCategory.MESSAGE
            && !ObjectUtils.equalsSafe(this.template, "android.app.Notification$MessagingStyle")) {
         conversation = false;
      } else {
         conversation = true;
      }

      this.isConversation = conversation;
      boolean groupConversation;
      // Read only for conversations: from the isGroupConversation extra when that API flag is on,
      // otherwise from the presence of a conversation title under the modern API, otherwise false.
      if (conversation) {
         if (FeatureFlags.groupConversationApi) {
            groupConversation = this.extras.getBoolean("android.isGroupConversation");
         } else if (FeatureFlags.modernApi) {
            groupConversation = this.extras.containsKey("android.conversationTitle");
         } else {
            groupConversation = false;
         }
      } else {
         groupConversation = false;
      }

      this.isGroupConversation = groupConversation;
      this.lazyAvatar = LazyFactory.create(3, new EntryValueSupplier(1, this));
      // Starts at 1. An unlisted template, or an ambient or filter-matching snapshot, drops it to
      // 0. A badge-allowed, dismissible entry whose importance is not 1 rises to 3 as a
      // conversation, or to 2 outside lowPriorityCategories. Example: a dismissible MessagingStyle
      // notification, not ambient, badge allowed, importance 3, gets 3; a plain PROMO one stays 1;
      // an ongoing one stays 1 because it is not dismissible.
      int priority = 1;
      if (this.template == null || styleClassNames.contains(this.template)) {
         NotificationSnapshot snapshot = this.content;
         if (!snapshot.isAmbient && !snapshot.matchesInterruptionFilter) {
            if (snapshot.canShowBadge) {
               boolean minImportance = snapshot.importance == 1;
               if (dismissible && !minImportance) {
                  if (conversation) {
                     priority = 3;
                  } else if (!lowPriorityCategories.contains(this.category)) {
                     priority = 2;
                  }
               }
            }
         } else {
            priority = 0;
         }
      } else {
         priority = 0;
      }

      this.priority = priority;
      this.userId = statusBarNotification.getUserId();
      // Computed on first read, so the extras are scanned for a media session only when something
      // asks.
      this.enabled = LazyKt.lazy(() -> this.extras.containsKey("android.mediaSession"));
   }

   /**
    * Bit 0x10 of mask forces isFromPopup to false; extra actions are always empty with this
    * constructor.
    */
   public NotificationEntry(Context context, StatusBarNotification statusBarNotification, NotificationSnapshot content,
         boolean isFromPopup, int mask) {
      this(context, statusBarNotification, content, EmptyList.INSTANCE, (mask & 0x10) != 0 ? false : isFromPopup);
   }

   /**
    * Copies context and notification from entry; bit 2 of mask keeps entry's snapshot over
    * content, and bit 4 keeps entry's extra actions over extraActions. The copy is never marked as
    * from the pop-up, and every derived field and cache starts over because the main constructor
    * runs again.
    */
   public NotificationEntry(NotificationEntry entry, NotificationSnapshot content, Collection extraActions, int mask) {
      this(entry.context, entry.statusBarNotification, (mask & 2) != 0 ? entry.content : content,
            (mask & 4) != 0 ? entry.extraActions : extraActions, false);
   }

   /** A posted notification's entry, with no extra actions and not from the pop-up (NotificationListener). */
   public NotificationEntry(Context context, StatusBarNotification statusBarNotification, NotificationSnapshot content) {
      this(context, statusBarNotification, content, EmptyList.INSTANCE, false);
   }

   /** The entry again with a new ranking snapshot, keeping its extra actions (NotificationListener). */
   public NotificationEntry(NotificationEntry entry, NotificationSnapshot content) {
      // Mask 4 selects entry's extra actions, so the null passed here is never read.
      this(entry, content, null, 4);
   }

   /**
    * Returns true once the settings intent is handed to ActivityLauncher. That needs the entry's
    * user to equal the manager's own user and a channel id in the snapshot; otherwise nothing
    * starts and the result is false.
    */
   public static boolean openChannelSettings(NotificationEntry entry, UserProfileManager userManager, View view) {
      AppDetailsTarget target = entry.key;
      boolean isCurrentUser = ObjectUtils.equalsSafe(target.user, userManager.myUser);
      boolean opened = false;
      if (isCurrentUser) {
         String channelId = entry.content.channelId;
         if (channelId != null) {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            Bundle bundle = new Bundle();
            // The channel id goes in twice: once as a direct extra and once inside the bundle
            // stored under show_fragment_args.
            intent.putExtra(":settings:fragment_args_key", channelId);
            bundle.putString(":settings:fragment_args_key", channelId);
            intent.putExtra(":settings:show_fragment_args", bundle);
            intent.putExtra("android.provider.extra.APP_PACKAGE", target.packageName);
            ActivityLauncher.startActivity(entry.context, intent, view);
            opened = true;
         }
      }
      return opened;
   }

   /**
    * Binds the collapsed form from textData or the expanded form from data; data.icon is shown in
    * both. When expanded, data must supply non-null text, and a null data.reply means no choice
    * chips. theme must be a FontManager whenever chips have to be created.
    */
   public final void bindView(DisplayProfile displayProfile, DeviceService theme, Marker2 state, ContentState data,
         ContentHolder holder, boolean inlineReply, boolean expanded, boolean showActions) {
      CharSequence title;
      if (expanded) {
         title = data.title;
      } else {
         title = this.textData().title;
      }
      String headerTitle = this.textData().headerTitle;
      boolean hasTitle = title != null && title.length() != 0;
      // The header title stands in when the entry has no title; the view is hidden only when both
      // are empty.
      boolean showTitle = hasTitle || (headerTitle != null && headerTitle.length() != 0);
      TextView titleView = holder.titleView;
      titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
      if (showTitle) {
         titleView.setText(hasTitle ? title : headerTitle);
      }
      this.bindSubText(holder);
      Drawable picture = expanded ? data.picture : null;
      CharSequence text;
      if (expanded) {
         text = data.text;
      } else {
         text = this.textData().text;
      }
      boolean hasPicture = picture != null;
      ImageView iconView = holder.iconView;
      iconView.setVisibility(View.VISIBLE);
      iconView.setImageDrawable(data.icon);
      TextView bodyView = holder.bodyView;
      TextView headlineView = holder.headlineView;
      if (expanded) {
         headlineView.setVisibility(View.GONE);
         // There is no null check here, so expanded binding relies on data.text being non-null;
         // buildData always passes the messaging text, an empty string or a builder.
         boolean hasText = text.length() > 0;
         bodyView.setVisibility(hasText ? View.VISIBLE : View.GONE);
         if (hasText) {
            bodyView.setText(text);
         }
      } else {
         // Collapsed text goes to the headline view and the body view is hidden, the reverse of
         // the expanded layout above.
         boolean hasText = text != null && text.length() != 0;
         headlineView.setVisibility(hasText ? View.VISIBLE : View.GONE);
         if (hasText) {
            headlineView.setText(text);
         }
         bodyView.setVisibility(View.GONE);
      }
      ImageView pictureView = holder.pictureView;
      pictureView.setVisibility(hasPicture ? View.VISIBLE : View.GONE);
      if (hasPicture) {
         pictureView.setImageDrawable(picture);
         pictureView.setContentDescription(data.pictureDescription);
      }

      List messages = data.messages;
      int size = messages.size();
      ViewGroup messagesContainer = holder.messagesContainer;
      // Child rows are reused across binds: missing ones are inflated, surplus ones removed from
      // the end. Example: 5 existing rows and 3 messages give missing -2, so removeViews(3, 2)
      // keeps the first three.
      if (expanded && size != 0) {
         int missing = size - messagesContainer.getChildCount();
         if (missing != 0) {
            if (missing > 0) {
               for (int i = 0; i < missing; i++) {
                  View itemView = android.view.LayoutInflater.from(messagesContainer.getContext()).inflate(
                        R.layout.popup_tile_notification_conversation_item, messagesContainer, false);
                  // The holder is stored as the row's tag, which the fill loop below reads back
                  // instead of looking the views up again.
                  itemView.setTag(new ConversationItemHolder(displayProfile, itemView));
                  messagesContainer.addView(itemView);
               }
            } else {
               messagesContainer.removeViews(size, -missing);
            }
         }
         for (int i = 0; i < size; i++) {
            ConversationMessage message = (ConversationMessage) messages.get(i);
            ConversationItemHolder itemHolder = (ConversationItemHolder) ViewGroupKt.get(messagesContainer, i)
                  .getTag();
            itemHolder.avatarView.setImageDrawable(message.avatar);
            CharSequence sender = message.sender;
            boolean hasSender = sender != null && sender.length() != 0;
            TextView senderView = itemHolder.senderView;
            senderView.setVisibility(hasSender ? View.VISIBLE : View.GONE);
            if (hasSender) {
               senderView.setText(sender);
            }
            CharSequence messageText = message.text;
            boolean hasMessageText = messageText != null && messageText.length() != 0;
            TextView messageView = itemHolder.messageView;
            messageView.setVisibility(hasMessageText ? View.VISIBLE : View.GONE);
            if (hasMessageText) {
               messageView.setText(messageText);
            }
         }
      } else if (messagesContainer.getChildCount() > 0) {
         messagesContainer.removeAllViews();
      }

      ViewGroup chipsContainer = holder.chipsContainer;
      // Chips are ordered with actions first and reply choices after them, reused like the message
      // rows. Example: actions [reply, open, archive], inline reply and 3 choices give skipped 1,
      // actionCount 2 and chipCount 5; chips 0 and 1 show open and archive, chips 2 to 4 the
      // choices.
      if (expanded && showActions) {
         NotificationActionSpec reply = data.reply;
         // The reply action sits first in the list; skip it when replying inline
         int skipped = reply != null && inlineReply ? 1 : 0;
         Context context = holder.root.getContext();
         List actions = data.actions;
         int actionCount = actions.size() - skipped;
         List choices;
         if (reply != null) {
            choices = reply.extras;
         } else {
            choices = null;
         }
         // With no reply there are no choices, so chipCount equals actionCount and the choice
         // branch below never reads the null list.
         int chipCount = (choices != null ? choices.size() : 0) + actionCount;
         int missing = chipCount - chipsContainer.getChildCount();
         if (missing != 0) {
            if (missing > 0) {
               for (int i = 0; i < missing; i++) {
                  TextView chipView = new Chip(context, null);
                  // Casts theme to FontManager for each new chip; a theme of any other type fails
                  // here.
                  FontSet fontProvider = ((FontManager) theme).fontSet;
                  chipView.setTypeface(fontProvider.getFont(true, true).typeface);
                  chipsContainer.addView(chipView);
               }
            } else {
               chipsContainer.removeViews(chipCount, -missing);
            }
         }
         int childCount = chipsContainer.getChildCount();
         for (int i = 0; i < childCount; i++) {
            // Action chips get an icon and no stroke, while choice chips get a stroke and no icon,
            // which also clears what a reused chip showed before.
            if (i < actionCount) {
               NotificationAction action = (NotificationAction) actions.get(i + skipped);
               Chip chip = (Chip) ViewGroupKt.get(chipsContainer, i);
               chip.setText(action.title);
               chip.setTag(action);
               chip.setChipIcon(action.icon);
               chip.setChipStrokeWidth(0.0F);
               chip.setOnClickListener(new ClickHandler(this, state, data, action, 0));
            } else {
               float strokeWidth = context.getResources().getDimension(R.dimen.notification_reply_chip_stroke_width);
               CharSequence choice = (CharSequence) choices.get(i - actionCount);
               Chip chip = (Chip) ViewGroupKt.get(chipsContainer, i);
               chip.setText(choice);
               chip.setTag(choice);
               chip.setChipIcon(null);
               chip.setChipStrokeWidth(strokeWidth);
               chip.setOnClickListener(new MultiActionClickListener(state, reply, chip, 1));
            }
         }
      } else if (chipsContainer.getChildCount() > 0) {
         chipsContainer.removeAllViews();
      }
   }

   /**
    * Prefers the content intent and falls back to the full-screen intent. When neither exists or
    * sending fails, an app-not-available message shows and false is returned.
    */
   public final boolean launch(Marker2 state, View view) {
      Notification notification = this.androidNotification;
      PendingIntent contentIntent = notification.contentIntent;
      if (contentIntent == null) {
         contentIntent = notification.fullScreenIntent;
      }
      Context context = this.context;
      boolean launched;
      if (contentIntent != null && ActivityLauncher.sendPendingIntent(context, view, contentIntent, null)) {
         // Auto-cancel notifications go away once opened
         if ((notification.flags & 0x10) != 0) {
            // FLAG_AUTO_CANCEL is 0x10; pop-up entries pass -3 as the reason and all others pass
            // -6.
            this.cancelWithReason(state, this.isFromPopup ? -3 : -6);
         }
         launched = true;
      } else {
         HashUtils.showMessage(context, R.string.error_app_not_available, context, 0);
         launched = false;
      }
      return launched;
   }

   @Override
   public final String getChannelId() {
      // A missing channel id reads as the empty string, so callers never get null.
      String channelId = this.content.channelId;
      return channelId == null ? "" : channelId;
   }

   @Override
   public final int getRank() {
      return this.content.rank;
   }

   /**
    * Records only the first reason and its time, then asks the current listener to cancel. It
    * returns false after reporting an error when no listener is available. Otherwise it returns
    * true, even when cancelling threw, because the catch removes the entry instead.
    */
   public final boolean cancelWithReason(Marker2 state, int reason) {
      if (this.dismissReason == null) {
         this.dismissReason = reason;
         this.dismissTime = System.currentTimeMillis();
      }

      ((ControllerHost) state).getClass();
      NotificationListener.Companion.getClass();
      // Both a null holder and a holder with no listener lead to the error branch.
      NotificationListener listener = NotificationListener.currentListener != null ? NotificationListener.currentListener.get() : null;
      boolean handled = false;
      if (listener == null) {
         ErrorReporter.reportThrowable(new IllegalStateException("Listener is null"));
      } else {
         // Pop-up entries are dismissed through the listener's pop-up handler instead of being
         // cancelled; with no handler nothing happens, yet the call still returns true.
         if (this.isFromPopup) {
            PopupNotificationHandler popupHandler = listener.popupHandler;
            if (popupHandler != null) {
               popupHandler.dismiss(this, false);
            }
         } else {
            try {
               // For a child of a group, the group summary that the listener finds is cancelled
               // before the child itself.
               if (!this.isGroupSummary && this.androidNotification.getGroup() != null) {
                  NotificationEntry summary = listener.findGroupSummary(this);
                  if (summary != null) {
                     listener.cancelNotification(summary.statusBarNotification.getKey());
                  }
               }
               listener.cancelNotification(this.statusBarNotification.getKey());
            } catch (Exception e) {
               // If cancelling throws, the entry is removed through the listener so it does not
               // linger, and the error is reported.
               listener.removeEntry(this, null);
               ErrorReporter.reportThrowable(e);
            }
         }
         handled = true;
      }
      return handled;
   }

   /**
    * Compares only the sizes of the two snapshots' smart action and smart reply lists; equal sizes
    * count as the same content even when the items differ.
    */
   public final boolean isSameContent(NotificationEntry other) {
      NotificationSnapshot snapshot = this.content;
      int size = snapshot.smartActions.size();
      NotificationSnapshot otherSnapshot = other.content;
      return size == otherSnapshot.smartActions.size()
            && snapshot.smartReplies.size() == otherSnapshot.smartReplies.size();
   }

   /**
    * Higher priority, then higher rank, then higher importance come first, since each compareInts
    * result is negated. Next, entries with a category precede NONE, later when values come first,
    * and finally keys order the rest. Example: priority 3 against 2 puts this entry ahead whatever
    * the ranks.
    */
   public final int compareByPriority(NotificationEntry other) {
      int result = ObjectUtils.compareInts(this.priority, other.priority);
      if (result != 0) {
         return -result;
      }
      NotificationSnapshot snapshot = this.content;
      NotificationSnapshot otherSnapshot = other.content;
      result = ObjectUtils.compareInts(snapshot.rank, otherSnapshot.rank);
      if (result != 0) {
         return -result;
      }
      result = ObjectUtils.compareInts(snapshot.importance, otherSnapshot.importance);
      if (result != 0) {
         return -result;
      }
      NotificationCategory none = NotificationCategory.NONE;
      // This result is not negated: Boolean.compare puts false before true, so an entry with a
      // real category sorts ahead of NONE.
      result = Boolean.compare(this.category == none, other.category == none);
      if (result != 0) {
         return result;
      }
      result = ObjectUtils.compareLongs(this.androidNotification.when, other.androidNotification.when);
      if (result != 0) {
         return -result;
      }
      // A tie remains only when both keys are equal.
      return this.statusBarNotification.getKey().compareTo(other.statusBarNotification.getKey());
   }

   /**
    * The " • label" suffix is cached on the shared NotificationText and rebuilt only when the time
    * label's text changes, so repeated binds with an unchanged label reuse one string. Without a
    * time label the suffix is null and the view is hidden.
    */
   public final void bindSubText(TextHolder holder) {
      NotificationText text = this.textData();
      TimeLabel timeLabel = text.timeLabel;
      String suffix;
      if (timeLabel == null) {
         suffix = null;
      } else {
         CharSequence label = timeLabel.getLabel();
         if (ObjectUtils.equalsSafe(label, text.lastTimeLabel)) {
            suffix = text.timeSuffix;
         } else {
            text.lastTimeLabel = label;
            suffix = text.timeSuffix = " \u2022 " + label;
         }
      }
      boolean hasSuffix = suffix != null && suffix.length() != 0;
      TextView subtextView = holder.subtextView;
      subtextView.setVisibility(hasSuffix ? View.VISIBLE : View.GONE);
      if (hasSuffix) {
         subtextView.setText(suffix);
      }
   }

   /**
    * Non-dismissible entries are left alone and return false. The others cancel with -2 from the
    * pop-up or -5 otherwise.
    */
   public final boolean dismissIfDismissible(Marker2 state) {
      if (!this.isDismissible) {
         return false;
      }
      return this.cancelWithReason(state, this.isFromPopup ? -2 : -5);
   }

   @Override
   public final boolean isConversation() {
      return this.isConversation;
   }

   @Override
   public final int getImportance() {
      return this.content.importance;
   }

   @Override
   public final int compareTo(Object other) {
      return this.compareByPriority((NotificationEntry) other);
   }

   @Override
   public final String getPackageName() {
      return this.key.packageName;
   }

   @Override
   public final boolean hasOverrideGroupKey() {
      return this.content.overrideGroupKey != null;
   }

   /**
    * Equality is by key only, ignoring snapshot and post time, which isSameNotification checks. A
    * differing keyHash rejects at once; equal hashes still compare the key strings.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NotificationEntry)) {
         return false;
      }
      NotificationEntry entry = (NotificationEntry) other;
      String otherKey = entry.statusBarNotification.getKey();
      return this.keyHash == entry.keyHash ? this.statusBarNotification.getKey().equals(otherKey) : false;
   }

   @Override
   public final int hashCode() {
      return this.keyHash;
   }

   @Override
   public final CharSequence getChannelName() {
      return this.content.channelName;
   }

   /**
    * Builds the expanded ContentState once and caches it, so later calls return the same object
    * even if the snapshot or extras would now give a different result. Steps run in order:
    * actions, inline reply, messaging content, title, body, icon, picture. Any throwable is passed
    * on unchanged through rethrow.
    */
   public final ContentState buildData() {
      try {
         AtomicReference reference = this.cachedData;
         ContentState cached = (ContentState) reference.get();
         if (cached != null) {
            return cached;
         }
         ContentRenderer renderer = new ContentRenderer();
         Long id = this.cachedId;
         // A set cachedId gives a stable id; otherwise each build draws the next counter value.
         long stateId = id != null ? id.longValue() : OptionIdGenerator.counter.getAndIncrement();
         NotificationText notificationText = this.textData();
         Bundle bundle = this.extras;
         CharSequence bigTitle = bundle.getCharSequence("android.title.big");
         ArrayList actions = new ArrayList<>();
         boolean modernApi = FeatureFlags.modernApi;
         Notification notification = this.androidNotification;
         // Wearable actions are used only before the modern API and only when the wearable extras
         // exist; if they yield none, the notification's own actions are read instead.
         if (!modernApi && notification.extras.containsKey("android.wearable.EXTENSIONS")) {
            List<Notification.Action> wearActions = new Notification.WearableExtender(notification).getActions();
            if (wearActions != null && !((Collection) wearActions).isEmpty()) {
               // At most the first three actions are taken, and any without a title is dropped, so
               // fewer than three may remain.
               int count = Math.min(wearActions.size(), 3);
               for (int i = 0; i < count; i++) {
                  NotificationActionCompanion actionCompanion = NotificationAction.Companion;
                  Notification.Action action = wearActions.get(i);
                  actionCompanion.getClass();
                  CharSequence title = action.title;
                  NotificationAction entryAction;
                  if (title != null && title.length() != 0) {
                     PendingIntent actionIntent = action.actionIntent;
                     entryAction = new NotificationAction(action, title, null, actionIntent);
                  } else {
                     entryAction = null;
                  }
                  if (entryAction != null) {
                     actions.add(entryAction);
                  }
               }
            }
         }
         if (actions.isEmpty()) {
            Notification.Action[] notificationActions = notification.actions;
            if (notificationActions != null && notificationActions.length != 0) {
               int count = Math.min(notificationActions.length, 3);
               for (int i = 0; i < count; i++) {
                  NotificationActionCompanion actionCompanion = NotificationAction.Companion;
                  Notification.Action action = notificationActions[i];
                  actionCompanion.getClass();
                  CharSequence title = action.title;
                  NotificationAction entryAction;
                  if (title != null && title.length() != 0) {
                     PendingIntent actionIntent = action.actionIntent;
                     entryAction = new NotificationAction(action, title, null, actionIntent);
                  } else {
                     entryAction = null;
                  }
                  if (entryAction != null) {
                     actions.add(entryAction);
                  }
               }
            }
         }
         // Smart actions fill at most two slots while the total stays within four. Example: 3
         // actions leave min(1, 2) = 1 slot, while 1 or 0 actions leave 2.
         int freeSlots = Math.min(4 - actions.size(), 2);
         Context context = this.context;
         NotificationSnapshot snapshot = this.content;
         if (freeSlots > 0) {
            List smartActions = snapshot.smartActions;
            if (!((Collection) smartActions).isEmpty() && FeatureFlags.smartActionsApi) {
               int count = Math.min(smartActions.size(), freeSlots);
               for (int i = 0; i < count; i++) {
                  NotificationActionCompanion actionCompanion = NotificationAction.Companion;
                  Notification.Action action = (Notification.Action) smartActions.get(i);
                  actionCompanion.getClass();
                  CharSequence title = action.title;
                  NotificationAction entryAction;
                  if (title != null && title.length() != 0) {
                     Icon actionIcon = action.getIcon();
                     Drawable drawable;
                     if (actionIcon != null) {
                        // Unlike wearable and regular actions, smart actions get their icon loaded
                        // here.
                        drawable = PlatformCompat.loadIconDrawable(actionIcon, context);
                     } else {
                        drawable = null;
                     }
                     PendingIntent actionIntent = action.actionIntent;
                     entryAction = new NotificationAction(action, title, drawable, actionIntent);
                  } else {
                     entryAction = null;
                  }
                  if (entryAction != null) {
                     actions.add(entryAction);
                  }
               }
            }
         }
         // Extra actions come last and are not counted against the four-action limit.
         Collection extraActions = this.extraActions;
         if (!extraActions.isEmpty()) {
            actions.addAll(extraActions);
         }
         List emptyList = EmptyList.INSTANCE;
         NotificationActionSpec reply = null;
         // The first action, in list order, that has a free-form RemoteInput and a pending intent
         // becomes the reply; one whose intent is null is skipped and the search continues. Its
         // choices are the snapshot's smart replies, else the input's own choices, else an empty
         // list, cut to three.
         if (!actions.isEmpty()) {
            for (Object item : actions) {
               NotificationAction entryAction = (NotificationAction) item;
               Notification.Action action = entryAction.action;
               // Entries that carry no platform action cannot become the reply.
               if (action == null) {
                  continue;
               }
               RemoteInput[] remoteInputs = action.getRemoteInputs();
               if (remoteInputs != null) {
                  RemoteInput input = null;
                  for (RemoteInput candidate : remoteInputs) {
                     if (candidate.getAllowFreeFormInput()) {
                        input = candidate;
                        break;
                     }
                  }
                  if (input != null) {
                     PendingIntent actionIntent = action.actionIntent;
                     if (actionIntent == null) {
                        continue;
                     }
                     Collection choices = (Collection) snapshot.smartReplies;
                     if (choices.isEmpty()) {
                        CharSequence[] inputChoices = input.getChoices();
                        if (inputChoices != null) {
                           choices = ArraysKt.asList(inputChoices);
                        } else {
                           choices = null;
                        }
                        if (choices == null) {
                           choices = emptyList;
                        }
                     }
                     List choiceList = (List) choices;
                     // subList returns a view of the first three choices backed by the source
                     // list, not a copy.
                     List shownChoices = choiceList.size() > 3 ? choiceList.subList(0, 3) : choiceList;
                     reply = new NotificationActionSpec(this, entryAction, action, actionIntent, input, shownChoices);
                     break;
                  }
               }
            }
         }
         // Put the reply action first
         if (reply != null && !actions.isEmpty()) {
            Object first = CollectionUtils.first(actions);
            NotificationAction replyAction = reply.kind;
            // Moving the reply to index 0 is what bindView's one-action skip for inline replies
            // depends on.
            if (first != replyAction) {
               actions.remove(replyAction);
               actions.add(0, replyAction);
            }
         }
         String template = this.template;
         boolean isMessagingStyle = ObjectUtils.equalsSafe(template, "android.app.Notification$MessagingStyle");
         MessagingContent messaging;
         // Messaging content is built only under the modern API for a MessagingStyle template with
         // a messages array; otherwise it stays null and the plain-text body path below runs.
         if (FeatureFlags.modernApi && isMessagingStyle) {
            int avatarColor = ContrastColors.findContrastColor(notification.color, -1, true, 3.0);
            Parcelable[] parcelables = bundle.getParcelableArray("android.messages");
            if (parcelables != null) {
               CharSequence conversationTitle = bundle.getCharSequence("android.conversationTitle");
               Lazy messagingUser = LazyFactory.create(3, new BundleValueSupplier(14, bundle));
               ChatMessage.Companion.getClass();
               ArrayList parsed = NotificationMessages.extractMessages(parcelables);
               List groups;
               // Fewer than two messages need no grouping: one message becomes one group, none
               // gives an empty list.
               if (parsed.size() < 2) {
                  if (!parsed.isEmpty()) {
                     ChatMessage message = (ChatMessage) CollectionUtils.first(parsed);
                     ChatPerson sender = message.sender;
                     groups = Collections.singletonList(new MessageGroup(message));
                  } else {
                     groups = emptyList;
                  }
               } else {
                  // Consecutive messages from the same sender form one group
                  ArrayList grouped = new ArrayList<>(6);
                  groups = grouped;
                  MessageGroup group = null;
                  CharSequence lastSenderKey = null;
                  for (Object item : parsed) {
                     ChatMessage message = (ChatMessage) item;
                     ChatPerson sender = message.sender;
                     CharSequence senderKey;
                     // Senders match by key, else by name. A message without a sender has a null
                     // key, so consecutive sender-less messages also merge. Example: senders A, A,
                     // B, A give three groups of 2, 1 and 1 messages.
                     if (sender == null) {
                        senderKey = null;
                     } else {
                        senderKey = sender.key;
                        if (senderKey == null) {
                           senderKey = sender.name;
                        }
                     }
                     if (group != null && TextUtils.equals(senderKey, lastSenderKey)) {
                        group.messages.add(message);
                     } else {
                        group = new MessageGroup(message);
                        grouped.add(group);
                        lastSenderKey = senderKey;
                     }
                  }
               }
               int groupCount = groups.size();
               boolean groupConversation = this.isGroupConversation;
               // A single group in a conversation that is not a group conversation renders as one
               // block of text with its sender's avatar; anything else becomes a list of per-group
               // items.
               if (groupCount == 1 && !groupConversation) {
                  StringBuilder builder = new StringBuilder();
                  MessageGroup group = (MessageGroup) CollectionUtils.single(groups);
                  ChatPerson sender;
                  Drawable avatar;
                  if (FeatureFlags.groupConversationApi && (sender = group.sender) != null) {
                     IconCompat senderIcon = sender.icon;
                     // The avatar is loaded only under the group conversation API; a missing or
                     // unloadable icon is replaced by a generated avatar in avatarColor.
                     if (senderIcon == null || (avatar = senderIcon.loadDrawable(context)) == null) {
                        ContentRenderer.Companion.getClass();
                        avatar = ContentRendererCompanion.createAvatar(context, sender, avatarColor, false);
                     }
                  } else {
                     avatar = null;
                  }
                  // Without a conversation title, the group sender's name is used, or the
                  // messaging user's when the group has no sender.
                  if (conversationTitle == null || conversationTitle.length() == 0) {
                     ChatPerson titlePerson = group.sender;
                     if (titlePerson == null) {
                        titlePerson = (ChatPerson) messagingUser.getValue();
                     }
                     conversationTitle = titlePerson != null ? titlePerson.name : null;
                  }
                  // Messages are joined with a newline between each pair and none after the last.
                  int lastIndex = ListUtils.lastIndex(group.messages);
                  int index = 0;
                  for (Object item : group.messages) {
                     int next = index + 1;
                     if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                     }
                     builder.append(((ChatMessage) item).text);
                     if (index != lastIndex) {
                        builder.append('\n');
                     }
                     index = next;
                  }
                  messaging = new MessagingContent(avatar, conversationTitle, builder, emptyList);
               } else {
                  ArrayList items = new ArrayList<>();
                  // Only the last six groups are shown
                  int start = groups.size() - 6;
                  if (start < 0) {
                     start = 0;
                  }
                  int end = groups.size();
                  // Example: 8 groups give start 2, so groups 2 to 7 become items; 4 groups give
                  // start 0 and all four are shown.
                  for (int i = start; i < end; i++) {
                     MessageGroup group = (MessageGroup) groups.get(i);
                     ChatPerson sender = group.sender;
                     if (sender == null) {
                        // A group without a sender is shown as the messaging user, which is read
                        // from the lazy only when such a group occurs.
                        sender = (ChatPerson) messagingUser.getValue();
                     }
                     ArrayList groupMessages = group.messages;
                     ListUtils.lastIndex(groupMessages);
                     Drawable avatar;
                     if (sender != null) {
                        IconCompat senderIcon = sender.icon;
                        if (senderIcon == null || (avatar = senderIcon.loadDrawable(context)) == null) {
                           ContentRendererCompanion rendererCompanion = ContentRenderer.Companion;
                           int color = ContrastColors.findContrastColor(notification.color, -1, true, 3.0);
                           rendererCompanion.getClass();
                           avatar = ContentRendererCompanion.createAvatar(context, sender, color, true);
                        }
                     } else {
                        avatar = null;
                     }
                     CharSequence senderName = sender != null ? sender.name : null;
                     // A limit of -1 makes joinToString join every message, so the "..."
                     // truncation never appears; each message is turned into text by
                     // MessageFormatters.MESSAGE_TEXT.
                     String joined = CollectionsKt.joinToString(groupMessages, "\n", "", "", -1, "...",
                           MessageFormatters.MESSAGE_TEXT);
                     items.add(new ConversationMessage(avatar, senderName, joined));
                  }
                  Drawable conversationIcon;
                  // When not a group conversation, the icon comes from the first group that has a
                  // sender, with a generated avatar as fallback; group conversations use the
                  // notification's large icon.
                  if (!groupConversation) {
                     Iterator iterator = ((Iterable) groups).iterator();
                     Object found;
                     do {
                        if (!iterator.hasNext()) {
                           found = null;
                           break;
                        }
                        found = iterator.next();
                     } while (((MessageGroup) found).sender == null);
                     MessageGroup firstWithSender = (MessageGroup) found;
                     ChatPerson sender;
                     if (firstWithSender != null && (sender = firstWithSender.sender) != null) {
                        IconCompat senderIcon = sender.icon;
                        if (senderIcon == null || (conversationIcon = senderIcon.loadDrawable(context)) == null) {
                           ContentRenderer.Companion.getClass();
                           conversationIcon = ContentRendererCompanion.createAvatar(context, sender, avatarColor,
                                 false);
                        }
                     } else {
                        conversationIcon = null;
                     }
                  } else {
                     Icon largeIcon = PlatformCompat.getNotificationLargeIcon(notification);
                     if (largeIcon != null) {
                        conversationIcon = PlatformCompat.loadIconDrawable(largeIcon, context);
                     } else {
                        conversationIcon = null;
                     }
                  }
                  // The list form carries no block text, so the body below becomes an empty
                  // string.
                  messaging = new MessagingContent(conversationIcon, conversationTitle, null, items);
               }
            } else {
               messaging = null;
            }
         } else {
            messaging = null;
         }
         List messageItems;
         if (messaging != null) {
            messageItems = (List) messaging.messages;
         } else {
            messageItems = null;
         }
         if (messageItems == null) {
            messageItems = emptyList;
         }
         CharSequence title;
         // Title order: a non-empty messaging title, else the big title unless it equals the
         // header title (then null), else the plain title. Example: header title "Mail" and big
         // title "Mail" give no title.
         if (messaging == null || (title = (CharSequence) messaging.title) == null || title.length() == 0) {
            if (bigTitle != null && bigTitle.length() != 0) {
               if (ObjectUtils.equalsSafe(notificationText.headerTitle, bigTitle)) {
                  title = null;
               } else {
                  title = bigTitle;
               }
            } else {
               title = notificationText.title;
            }
         }
         CharSequence subText = bundle.getCharSequence("android.subText");
         // Sub text is joined to the title with the dot format string; with no title it becomes
         // the title on its own.
         if (subText != null && subText.length() != 0) {
            title = title != null && title.length() != 0
                  ? context.getString(R.string.concatenation_dot, title, subText) : subText;
         }
         CharSequence body;
         if (messaging != null) {
            CharSequence messagingText = (CharSequence) messaging.text;
            body = messagingText == null ? "" : messagingText;
         } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Breaking out of this labelled block after the car conversation skips template
            // rendering; every other path falls through to the template switch.
            render: {
               // The car extension is read only before the modern API and with the icon API, and
               // is used only when it has both participants and messages.
               if (!FeatureFlags.modernApi && FeatureFlags.iconApi
                     && bundle.containsKey("android.car.EXTENSIONS")) {
                  Notification.CarExtender.UnreadConversation conversation = PlatformCompat.getUnreadConversation(
                        PlatformCompat.newCarExtender(notification));
                  if (conversation != null) {
                     String[] participants = PlatformCompat.getUnreadParticipants(conversation);
                     String[] carMessages = PlatformCompat.getUnreadMessages(conversation);
                     if (participants != null && participants.length != 0 && carMessages != null
                           && carMessages.length != 0) {
                        StringBuilder names = new StringBuilder();
                        int i = 0;
                        for (String participant : participants) {
                           if (participant != null && participant.length() != 0) {
                              names.append(participant);
                              if (i < PlatformCompat.getUnreadParticipants(conversation).length - 1) {
                                 names.append(", ");
                              }
                           }
                           i++;
                        }
                        if (names.length() > 0) {
                           ContentRenderer.Companion.getClass();
                           // Participant names are appended in bold (StyleSpan(1) is
                           // Typeface.BOLD), then a blank line separates them from the messages.
                           builder.append(names, new StyleSpan(1), 0).append('\n');
                           if (carMessages.length != 0) {
                              builder.append('\n');
                           }
                        }
                        int messageIndex = 0;
                        for (String carMessage : carMessages) {
                           if (carMessage != null && carMessage.length() != 0) {
                              builder.append(carMessage);
                              if (messageIndex < carMessages.length - 1) {
                                 ObjectUtils.appendLineBreak(builder);
                              }
                           }
                           messageIndex++;
                        }
                        ContentRenderer.appendSummaryText(bundle, builder);
                        break render;
                     }
                  }
               }
               // Inbox lines are joined with line breaks; big picture and big text use the big
               // text, else the normal text. These templates add the summary text, while others
               // and a null template use only the normal text.
               if (template != null) {
                  switch (template) {
                     case "android.app.Notification$InboxStyle": {
                        CharSequence[] lines = bundle.getCharSequenceArray("android.textLines");
                        if (lines != null && lines.length != 0) {
                           int i = 0;
                           for (CharSequence line : lines) {
                              int next = i + 1;
                              if (line != null && line.length() != 0) {
                                 builder.append(line);
                                 if (i < lines.length - 1) {
                                    ObjectUtils.appendLineBreak(builder);
                                 }
                              }
                              i = next;
                           }
                        }
                        ContentRenderer.appendSummaryText(bundle, builder);
                        break;
                     }
                     case "android.app.Notification$BigPictureStyle":
                     case "android.app.Notification$BigTextStyle": {
                        CharSequence bigText = bundle.getCharSequence("android.bigText");
                        if (bigText != null && bigText.length() != 0) {
                           builder.append(bigText);
                        } else {
                           ContentRenderer.appendText(bundle, builder);
                        }
                        ContentRenderer.appendSummaryText(bundle, builder);
                        break;
                     }
                     default:
                        ContentRenderer.appendText(bundle, builder);
                        break;
                  }
               } else {
                  ContentRenderer.appendText(bundle, builder);
               }
            }
            // App-supplied TextAppearanceSpans are removed so their sizes and colours do not
            // override the body view's own appearance.
            TextAppearanceSpan[] spans = builder.getSpans(0, builder.length(), TextAppearanceSpan.class);
            for (TextAppearanceSpan span : spans) {
               builder.removeSpan(span);
            }
            body = builder;
         }
         Drawable icon = null;
         // A shortcut's icon is tried first; any failure while loading it is wrapped and then
         // caught, leaving icon null so the fallbacks below run.
         if (FeatureFlags.shortcutIconApi) {
            ShortcutInfo info = snapshot.shortcutInfo;
            if (info != null) {
               try {
                  ShortcutRepository shortcutRepository = (ShortcutRepository) renderer.shortcutRepository.getValue();
                  int density = ((DisplayProfileImpl) (DisplayProfile) renderer.displayProfile.getValue())
                        .getIconDensity();
                  ShortcutRepositoryImpl repository = (ShortcutRepositoryImpl) shortcutRepository;
                  repository.getClass();
                  try {
                     icon = ShortcutIcons.getIconDrawable(repository.launcherApps, info, density);
                  } catch (Exception e) {
                     throw new NougatShortcutOpException(1, e, null);
                  }
               } catch (NougatShortcutOpException e) {
                  icon = null;
               }
            }
         }
         boolean isBigPicture = ObjectUtils.equalsSafe(template, "android.app.Notification$BigPictureStyle");
         // Fallback order: the messaging icon, then for big picture the big large icon (an Icon or
         // a Bitmap), else the notification's large icon. When the big large icon key exists but
         // holds nothing usable, the large icon is not tried.
         if (icon == null) {
            if ((messaging != null ? (Drawable) messaging.icon : null) != null) {
               icon = (Drawable) messaging.icon;
            } else if (isBigPicture) {
               if (bundle.containsKey("android.largeIcon.big")) {
                  Parcelable parcelable;
                  if (FeatureFlags.typedParcelableApi) {
                     parcelable = (Parcelable) PlatformCalls.getBigLargeIcon(bundle);
                  } else {
                     parcelable = bundle.getParcelable("android.largeIcon.big");
                  }
                  if (parcelable != null) {
                     if (FeatureFlags.iconApi && PlatformCompat.isIcon(parcelable)) {
                        icon = PlatformCompat.loadIconDrawable(PlatformCompat.asIcon(parcelable), context);
                     } else if (parcelable instanceof Bitmap) {
                        Bitmap bitmap = (Bitmap) parcelable;
                        icon = new BitmapIconDrawable(bitmap);
                     } else {
                        icon = null;
                     }
                  } else {
                     icon = null;
                  }
               } else {
                  Icon largeIcon;
                  if (FeatureFlags.iconApi && (largeIcon = PlatformCompat.getNotificationLargeIcon(notification)) != null) {
                     icon = PlatformCompat.loadIconDrawable(largeIcon, context);
                  } else {
                     icon = null;
                  }
               }
            } else {
               Icon largeIcon;
               if (FeatureFlags.iconApi && (largeIcon = PlatformCompat.getNotificationLargeIcon(notification)) != null) {
                  icon = PlatformCompat.loadIconDrawable(largeIcon, context);
               } else {
                  icon = null;
               }
            }
         }
         // Fall back to the small icon, or a bell, on a tinted background
         if (icon == null) {
            Icon smallIcon;
            Drawable smallIconDrawable;
            if (FeatureFlags.iconApi && (smallIcon = PlatformCompat.getNotificationSmallIcon(notification)) != null) {
               smallIconDrawable = PlatformCompat.loadIconDrawable(smallIcon, context);
            } else {
               smallIconDrawable = null;
            }
            Drawable baseIcon = smallIconDrawable == null
                  ? ContextCompat.getDrawable(context, R.drawable.ic_unthemed_bell) : smallIconDrawable;
            int color = ContrastColors.findContrastColor(notification.color, -1, true, 3.0);
            IconColors colors = new IconColors(-1, color);
            Drawable mutated = baseIcon.mutate();
            // The base drawable is mutated first so the tint does not alter the shared state other
            // users of the same resource see.
            icon = new TintedIconDrawable(mutated, colors, 0.5F);
         }
         BitmapIconDrawable picture;
         // Only big picture notifications get a picture, and its content description also needs
         // the shortcut icon API flag.
         if (isBigPicture) {
            if (bundle.containsKey("android.picture")) {
               Bitmap bitmap = (Bitmap) (FeatureFlags.typedParcelableApi
                     ? (Parcelable) PlatformCalls.getPicture(bundle)
                     : bundle.getParcelable("android.picture"));
               if (bitmap != null) {
                  picture = new BitmapIconDrawable(bitmap);
               } else {
                  picture = null;
               }
            } else {
               picture = null;
            }
         } else {
            picture = null;
         }
         String pictureDescription = isBigPicture && FeatureFlags.shortcutIconApi
               ? bundle.getString("android.pictureContentDescription") : null;
         ContentState state = new ContentState(stateId, title, body, messageItems, icon, picture, pictureDescription,
               actions, reply);
         // Stores the state only while the cache is empty. If another thread stored one first, the
         // loop ends, the cache keeps that one, and this call still returns its own copy.
         while (!reference.compareAndSet(null, state) && reference.get() == null) {}
         return state;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Stricter than equals: besides the key, the post time and the snapshot must match, so a
    * re-post or a ranking change makes two entries differ.
    */
   public final boolean isSameNotification(NotificationEntry other) {
      if (this != other) {
         String otherKey = other.statusBarNotification.getKey();
         StatusBarNotification notification = this.statusBarNotification;
         if ((this.keyHash != other.keyHash ? true : !notification.getKey().equals(otherKey))
               || notification.getPostTime() != other.statusBarNotification.getPostTime()
               || !ObjectUtils.equalsSafe(this.content, other.content)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean isDefaultPriority() {
      // Priority 0 covers unlisted templates and ambient or filter-matching snapshots, as set in
      // the constructor.
      return this.priority == 0;
   }

   @Override
   public final NotificationCategory getCategory() {
      return this.category;
   }

   /** An ongoing event (FLAG_ONGOING_EVENT): a running task, a call, playback; never batched. */
   public final boolean isOngoing() {
      return (this.androidNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0;
   }

   /**
    * The posting app's label (the batch summary lists these): from the ApplicationInfo the
    * platform's builder puts in the extras ("android.appInfo"), else the package manager's, else
    * the package name.
    */
   /** The title of this notification's section in the batched-notifications list: its app. */
   public final SectionParams getTitleInfo() {
      return new SectionParams(getAppLabel());
   }

   /**
    * Any failure, whether an unknown package or a runtime error while reading the extras, returns
    * the package name instead.
    */
   public final String getAppLabel() {
      android.content.pm.PackageManager packageManager = this.context.getPackageManager();
      try {
         android.content.pm.ApplicationInfo info = this.extras.getParcelable("android.appInfo");
         if (info == null) {
            info = packageManager.getApplicationInfo(getPackageName(), 0);
         }
         return packageManager.getApplicationLabel(info).toString();
      } catch (android.content.pm.PackageManager.NameNotFoundException | RuntimeException e) {
         return getPackageName();
      }
   }

   @Override
   public final AppDetailsTarget getTarget(UserProfileManager userManager) {
      // userManager is not consulted; the stored key is returned whatever the user.
      return this.key;
   }

   @Override
   public final boolean isDismissible() {
      return this.isDismissible;
   }

   @Override
   public final String toString() {
      // Calls textData, so printing an entry builds its text if that has not happened yet.
      return "Ln(cc=" + this.textData() + ")";
   }

   /**
    * The title view shows the header label, and the notification's title and text appear only when
    * expanded, in the headline and body views. The text must be non-null. Conversations get up to
    * three body lines, others one; setMaxLines runs only on a change because it triggers a new
    * layout.
    */
   public final void bindText(HeaderInfo header, TextHolder holder, boolean expanded) {
      NotificationText text = this.textData();
      CharSequence title = text.title;
      this.bindSubText(holder);
      holder.titleView.setText(header.label);
      boolean showTitle = title != null && title.length() != 0 && expanded;
      CharSequence body = text.text;
      boolean showBody = body.length() > 0 && expanded;
      TextView headlineView = holder.headlineView;
      headlineView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
      if (showTitle) {
         headlineView.setText(title);
      }
      TextView bodyView = holder.bodyView;
      bodyView.setVisibility(showBody ? View.VISIBLE : View.GONE);
      if (showBody) {
         int maxLines = this.isConversation ? 3 : 1;
         if (bodyView.getMaxLines() != maxLines) {
            bodyView.setMaxLines(maxLines);
         }
         bodyView.setText(body);
      }
   }

   @Override
   public final boolean isGroupSummary() {
      return this.isGroupSummary;
   }

   /**
    * The NotificationText is built on first use and then shared by every later call, including its
    * cached time suffix.
    */
   public final NotificationText textData() {
      return (NotificationText) this.textLazy.getValue();
   }

   /**
    * Group summaries come first. Then entries with a sort key precede those without, sort keys
    * compare in ascending string order, and compareByPriority settles the rest. Example: keys "a"
    * and "b" put "a" first whatever the priorities.
    */
   public final int compareForSort(NotificationEntry other) {
      int result = Boolean.compare(this.isGroupSummary, other.isGroupSummary);
      if (result != 0) {
         return -result;
      }
      String sortKey = this.androidNotification.getSortKey();
      String otherSortKey = other.androidNotification.getSortKey();
      if (sortKey != null) {
         if (otherSortKey == null) {
            return -1;
         }
         result = sortKey.compareTo(otherSortKey);
         if (result != 0) {
            return result;
         }
      } else if (otherSortKey != null) {
         return 1;
      }
      return this.compareByPriority(other);
   }

   /**
    * Rethrows thrown without wrapping: the unchecked cast to T lets a checked exception leave a
    * method that does not declare it. The return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
