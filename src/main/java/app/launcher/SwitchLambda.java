/*
 * Builds and fills in dialogs, and restores widget state, by running one of several bodies packed
 * into a single ValueTransform, with switchId choosing the body. Each constructor stores up to
 * four captured objects. transform casts them, together with its own argument, to the types the
 * chosen case needs. Most cases take a DialogBuilder or SurveySheet and add a title, message, rows
 * and buttons to it before returning Unit.INSTANCE. Case 1 reports remapped widget ids to an
 * UpdateCallback, and case 6 returns whatever that callback's onCreate yields.
 */
package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.util.exception.ServerConnectionException;
import dralalio.launcher.widget.AppWidgetsRestoredReceiver;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

import np.NPFog;
import kotlin.Unit;

public final class SwitchLambda extends FactoryBase implements ValueTransform {

	/**
	 * Picks the body in transform: values 0 to 8 match a case, and any other value falls through
	 * to the weather coordinate dialog after the switch.
	 */
	public final int switchId;
	/**
	 * The four captured slots carry no fixed type; each case casts them as it needs, so a slot
	 * must hold the right type for the switchId it is paired with, or the cast throws
	 * ClassCastException.
	 */
	public final Object capturedFirst;
	public final Object capturedSecond;
	public final Object capturedThird;
	public final Object capturedFourth;

	/**
	 * General constructor whose caller supplies the case number. The third argument is stored in
	 * capturedFourth and the fourth in capturedThird, so callers must pass them in that order.
	 */
	public SwitchLambda(Object gridController, Object calenderId, Object event, Object selectedEvent, int n) {
		super(1);
		this.switchId = n;
		this.capturedFirst = gridController;
		this.capturedSecond = calenderId;
		this.capturedFourth = event;
		this.capturedThird = selectedEvent;
	}

	/**
	 * Fixed to case 2, the calendar filter dialog. The arguments fill the slots in order: tracker,
	 * calendar entries, options to add, and the list later handed to the dismiss listener.
	 */
	public SwitchLambda(CalendarSettings tracker, Collection collection, List x, ArrayList y) {
		super(1);
		this.switchId = 2;
		this.capturedFirst = tracker;
		this.capturedSecond = collection;
		this.capturedThird = x;
		this.capturedFourth = y;
	}

	@Override
	public final Object transform(Object object) {
		Unit unit = Unit.INSTANCE;
		// The local names do not match roles: listener is always the second captured value and
		// builder the first, whatever each case casts them to.
		Object listener = this.capturedSecond;
		Object builder = this.capturedFirst;
		Object x = this.capturedThird;
		Object y = this.capturedFourth;


		// switchId selects which of the merged lambda bodies this instance runs
		switch (this.switchId) {
			case 0: {
				DialogBuilder dialogBuilder = (DialogBuilder) object;
				Context context = dialogBuilder.context;
				dialogBuilder.setTitle(context.getText(R.string.app_options_add_to_category));
				dialogBuilder.tag = "addToCategory";
				RetryCounter retryCounter = (RetryCounter) builder;
				// Each row takes the next value of the shared counter as its position. Starting
				// from 0, music gets 0, the hide row 1 when shown, then each folder the next
				// number, and the create row the last.
				int n = retryCounter.value++;
				CharSequence musicTitle = context.getText(R.string.category_music_v2);
				CharSequence musicSummary = context.getText(R.string.app_options_music_summary_v2);
				android.graphics.drawable.Drawable musicIcon = CoroutineLauncher.createIcon(dialogBuilder, R.drawable.ic_ip_cat_music);
				ShortcutPinRequest shortcutPinRequest = (ShortcutPinRequest) listener;
				AppInfo launcherItem = (AppInfo) y;
				ItemAction musicAction = new ItemAction(shortcutPinRequest, launcherItem, 0);
				CoroutineLauncher.addItem(dialogBuilder, n, musicTitle, musicSummary, musicIcon, musicAction, false, false, 480);
				if (launcherItem instanceof AppShortcutItem) {
					int n2 = retryCounter.value++;
					CharSequence hideTitle = context.getText(R.string.category_blacklist);
					CharSequence hideSummary = context.getText(R.string.hide_apps_optimize_app_list);
					android.graphics.drawable.Drawable hideIcon = CoroutineLauncher.createIcon(dialogBuilder, R.drawable.ic_ip_act_eye_crossed);
					ItemAction hideAction = new ItemAction(shortcutPinRequest, launcherItem, 1);
					CoroutineLauncher.addItem(dialogBuilder, n2, hideTitle, hideSummary, hideIcon, hideAction, false, false, 480);
				}
				boolean isFolder = launcherItem instanceof FolderItem;
				// Folder rows and the create row are skipped only when the item is a FolderItem
				// that reports itself locked; any other item gets them.
				if (!isFolder || !((FolderItem) launcherItem).isLocked()) {
					ItemLoader.load(shortcutPinRequest.scope, launcherItem);
					for (FolderEntry folderEntry : (List<FolderEntry>) x) {
						AppInfo folder = folderEntry.item;
						Collection children = folderEntry.children;
						// A folder with no children shows the empty text; otherwise its children
						// go through TypedFactory.joinLimited with a limit argument of 3.
						CharSequence summary = children.isEmpty()
								? context.getText(R.string.pop_up_folder_empty)
								: TypedFactory.joinLimited((Iterable) children, 3, null, UiActionFunction.WRAPPED_VALUE);
						int n3 = retryCounter.value++;
						String title = folder.title;
						android.graphics.drawable.Drawable folderIcon = CoroutineLauncher.createIcon(dialogBuilder, R.drawable.ic_ip_act_folder);
						// The entry's item is cast to FolderItem here, so every FolderEntry in the
						// list must wrap a FolderItem.
						FolderAddAction clickAction = new FolderAddAction(folderEntry, launcherItem, shortcutPinRequest, (FolderItem) folder);
						CoroutineLauncher.addItem(dialogBuilder, n3, title, summary, folderIcon, clickAction, false, false, 480);
					}
					int n4 = retryCounter.value++;
					CharSequence createTitle = context.getText(R.string.pop_up_folder_create);
					android.graphics.drawable.Drawable createFolderIcon = CoroutineLauncher.createIcon(dialogBuilder, R.drawable.ic_ip_act_folder_create);
					ItemAction createAction = new ItemAction(shortcutPinRequest, launcherItem, 2);
					CoroutineLauncher.addItem(dialogBuilder, n4, createTitle, null, createFolderIcon, createAction, false, false, 484);
				}
				// The post action is registered on every path, whether or not folder rows were
				// added.
				CoroutineLauncher.postAction(dialogBuilder, new ActionLambda(0, shortcutPinRequest));
				return unit;
			}
			case 1: {
				UpdateCallback updateCallback = (UpdateCallback) object;
				// oldIds and the second captured array are read by the same index, so the new-id
				// array must be at least as long as the old one, or the loop throws
				// ArrayIndexOutOfBoundsException.
				int[] oldIds = (int[]) builder;
				int length = oldIds.length;
				for (int k = 0; k < length; ++k) {
					int oldId = oldIds[k];
					int newId = ((int[]) listener)[k];
					Logger4.INSTANCE.info("Widget state restore id " + oldId + " => " + newId);
					AppWidgetManager appWidgetManager = ((WidgetBinder) (AboutStore) ((AppWidgetsRestoredReceiver) y).binder
							.getValue()).appWidgetManager;
					AppWidgetProviderInfo appWidgetProviderInfo;
					// With no AppWidgetManager the provider info stays null, and the widget gets
					// the same flag as one whose provider could not be found.
					if (appWidgetManager != null) {
						appWidgetProviderInfo = appWidgetManager.getAppWidgetInfo(newId);
					} else {
						appWidgetProviderInfo = null;
					}
					int flag;
					// The flag is ORed into existing flags rather than replacing them. For
					// example, flags 1 with a provider found becomes 1 | 4 = 5, and without one
					// becomes 1 | 2 = 3.
					if (appWidgetProviderInfo == null || appWidgetProviderInfo.provider == null) {
						flag = 2;
					} else {
						flag = 4;
					}
					Object found;
					Iterator iterator = ((List) x).iterator();
					// Linear search for the first usage entry whose widgetId equals the old id.
					// When nothing matches, found ends as null and this id is skipped.
					do {
						if (!iterator.hasNext()) {
							found = null;
							break;
						}
						found = iterator.next();
					} while (((AppUsageEntry) found).widgetId != oldId);
					AppUsageEntry appUsageEntry = (AppUsageEntry) found;
					if (appUsageEntry == null) continue;
					UsageRecord widgetInfo = appUsageEntry.getWidgetInfo();
					widgetInfo.flags = flag | widgetInfo.flags;
					// The record is moved to the new id before onUpdate, so the callback sees the
					// restored id and the merged flags.
					widgetInfo.widgetId = newId;
					updateCallback.onUpdate(widgetInfo);
				}
				return unit;
			}
			case 2: {
				DialogBuilder dialogBuilder = (DialogBuilder) object;
				Context context = dialogBuilder.context;
				dialogBuilder.setTitle(context.getText(R.string.pref_calendar_filter));
				dialogBuilder.cancelable = true;
				dialogBuilder.isFullScreen = false;
				CalendarSettings usageTracker = (CalendarSettings) builder;
				StateMarker stateMarker = ((IconSizeManager) usageTracker.iconSizeManager).getCache();
				int defaultColor = androidx.core.content.ContextCompat.getColor(context, R.color.niagara_river);
				String fallbackName = context.getString(NPFog.d(2124030739));
				String lastGroup = null;
				for (CalendarItem calendarEntry : (Collection<CalendarItem>) listener) {
					String group = calendarEntry.accountName;
					// A header is added only when the account name differs from the previous
					// entry's. Entries must arrive grouped by account, or the same account gets a
					// header again after another one.
					if (!kotlin.jvm.internal.Intrinsics.areEqual(group, lastGroup)) {
						CoroutineLauncher.addHeader(dialogBuilder, group);
						lastGroup = group;
					}
					String name = calendarEntry.displayName;
					// A blank display name, or one equal to the account name, is replaced by the
					// fallback string so the row does not repeat the header.
					if (name.length() == 0 || name.equals(group)) {
						name = null;
					}
					String displayName = name == null ? fallbackName : name;
					int colorIndex = calendarEntry.color;
					Integer customColor = colorIndex;
					// A color of 0 counts as unset and the resource default is used; any other
					// value is used as given.
					if (colorIndex == 0) {
						customColor = null;
					}
					int color = customColor != null ? customColor.intValue() : defaultColor;
					CoroutineLauncher.addSetting(dialogBuilder, calendarEntry.id, displayName, null,
							new SettingAction(stateMarker, color, null), false, 500);
					// The whole option list from the third slot is added again after each calendar
					// entry, not once per dialog.
					for (Object option : (List) x) {
						dialogBuilder.addOption(option);
					}
				}
				// The ChangeFlag is shared by the OK action and the dismiss listener, so both can
				// see the same change state.
				ChangeFlag changeFlag = new ChangeFlag();
				CoroutineLauncher.addPositiveButton(dialogBuilder, context.getText(R.string.button_okay),
						new OkAction(changeFlag, dialogBuilder, usageTracker, null), 2);
				CoroutineLauncher.showDialog(dialogBuilder);
				ArrayList list = (ArrayList) y;
				// The dismiss listener and closeOnSelect are assigned after showDialog has been
				// called on the builder.
				dialogBuilder.dismissListener = new SwitchLambda3(changeFlag, usageTracker, list, 0);
				dialogBuilder.closeOnSelect = false;
				return unit;
			}
			case 3: {
				SurveySheet dialogBuilder2 = (SurveySheet) object;
				AnimationSpec animationSpec = (AnimationSpec) builder;
				int titleRes = animationSpec.titleRes;
				Context context = dialogBuilder2.context;
				dialogBuilder2.setTitle(context.getText(titleRes));
				// Title and message both come from resource ids in the AnimationSpec. Its
				// animated, looping, onFinish and height values go unchanged to the content view's
				// VisibilityAction.
				ActivityLauncher.setMessage(dialogBuilder2, context.getText(animationSpec.messageRes), false, false, 6);
				boolean animated = animationSpec.animated;
				boolean looping = animationSpec.looping;
				ValueTransform onFinish = animationSpec.onFinish;
				int height = animationSpec.height;
				dialogBuilder2.setContentView(R.layout.dialog_content_animation,
						new VisibilityAction(animated, looping, onFinish, height));
				CharSequence learnMoreText = context.getText(R.string.button_learn_more);
				ErrorHolder errorHolder = (ErrorHolder) listener;
				ValueTransform learnMoreCallback = (ValueTransform) y;
				ActivityLauncher.addButton(dialogBuilder2, learnMoreText, null, false, false, false,
						new LearnMoreAction(animationSpec, errorHolder, learnMoreCallback, null, 0), 30);
				CharSequence dismissText = context.getText(R.string.button_dismiss);
				ValueTransform dismissCallback = (ValueTransform) x;
				ActivityLauncher.addNegativeButton(dialogBuilder2, dismissText,
						new OpenSettingsAction(dismissCallback, animationSpec, null, 0), 2);
				return unit;
			}
			case 4: {
				SurveySheet dialogBuilder2 = (SurveySheet) object;
				VideoSpec videoSpec = (VideoSpec) builder;
				int titleRes = videoSpec.titleRes;
				Context context = dialogBuilder2.context;
				dialogBuilder2.setTitle(context.getText(titleRes));
				ActivityLauncher.setMessage(dialogBuilder2, context.getText(videoSpec.messageRes), false, false, 6);
				// The media item is built from the spec's video URI. The same ErrorHolder and
				// learn-more callback are shared by the video click action and the learn-more
				// button.
				androidx.media3.common.MediaItem descriptor = androidx.media3.common.MediaItem.fromUri(videoSpec.videoUri);
				ErrorHolder errorHolder = (ErrorHolder) listener;
				ViewHost viewHost = errorHolder.viewHost;
				ValueTransform learnMoreCallback = (ValueTransform) y;
				SwitchLambda3 videoAction = new SwitchLambda3(errorHolder, learnMoreCallback, videoSpec, 1);
				String caption = videoSpec.caption;
				dialogBuilder2.setContentView(R.layout.dialog_sheet_video,
						new ClickAction(viewHost, descriptor, caption, videoAction, 4));
				ActivityLauncher.addButton(dialogBuilder2, context.getText(R.string.button_learn_more), null, false, false,
						false, new LearnMoreAction(videoSpec, errorHolder, learnMoreCallback, null, 1), 30);
				CharSequence dismissText = context.getText(R.string.button_dismiss);
				ValueTransform dismissCallback = (ValueTransform) x;
				ActivityLauncher.addNegativeButton(dialogBuilder2, dismissText,
						new OpenSettingsAction(dismissCallback, videoSpec, null, 1), 2);
				return unit;
			}
			case 5: {
				SurveySheet dialogBuilder2 = (SurveySheet) object;
				Context context = dialogBuilder2.context;
				dialogBuilder2.setTitle(context.getText(R.string.account_email_sent_dialog_title));
				StringBuilder message = new StringBuilder();
				// The single format argument is the second captured value, which must be a String.
				Object[] formatArgs = { (String) listener };
				// The message is the formatted line, a blank line made by two newlines, then the
				// notice text.
				ActivityLauncher.setMessage(dialogBuilder2,
						message.append(context.getString(NPFog.d(2124030240), formatArgs)).append("\n\n")
								.append(context.getText(R.string.account_email_sent_dialog_notice)),
						false, false, 6);
				FileState fileState = (FileState) y;
				Intent intent = (Intent) x;
				OpenAppAction continuation = new OpenAppAction(fileState, intent, null);
				// The button label is the first captured value, which must be a String, and the
				// press runs an OpenAppAction built from the captured FileState and Intent.
				ActivityLauncher.addButton(dialogBuilder2, (String) builder, null, true, false, false, continuation, 26);
				return unit;
			}
			case 6: {
				UpdateCallback updateCallback = (UpdateCallback) object;
				// Unlike the other cases, this one returns the result of onCreate instead of Unit.
				SesameItemFactory itemFactory = ((PinnedShortcutManager) builder).itemFactoryProvider.get();
				try {
					return updateCallback.onCreate(SesameItemFactory.create(itemFactory, (SesameShortcut) listener,
							(AppComponentRef) y, (ShortcutAction) x));
				}
				catch (SQLException e) {
					// Only SQLException is caught; it is wrapped with the cause attached, and any
					// other exception passes through unchanged.
					throw new ShortcutCreationException(null, e, 1);
				}
			}
			case 7: {
				CharSequence text = (CharSequence) object;
				TextInputLayout textInputLayout = (TextInputLayout) y;
				EditText editText = (EditText) x;
				((QuadFunction) builder).invoke((LauncherCallback) listener, text, textInputLayout, editText);
				return unit;
			}
			case 8: {
				SurveySheet dialogBuilder2 = (SurveySheet) object;
				String title = (String) builder;
				dialogBuilder2.setTitle(title);
				// The branch is picked by the ordinal of the response status, so it depends on the
				// declared order of that enum's constants.
				int status = ((TakeoutRequestFailedException) listener).response.status.ordinal();
				Context context = dialogBuilder2.context;
				if (status != 4) {
					if (status != 5) {
						// Any other status is passed to the uploader as a server error together
						// with the dialog title. This branch sets no message or button here.
						// The uploader's error report takes the dialog's place.
						ErrorReporter2 uploader = ((UsageReportManager) y).getErrorReporter();
						ServerConnectionException exception = (ServerConnectionException) x;
						((ServerErrorReporter) uploader).report(exception, title);
					} else {
						ActivityLauncher.setMessage(dialogBuilder2,
								context.getText(R.string.analytics_request_data_nothing_processed), false, false, 6);
						ActivityLauncher.addButton(dialogBuilder2, context.getText(R.string.button_okay), null, false,
								false, false, null, 62);
					}
				} else {
					ActivityLauncher.setMessage(dialogBuilder2,
							context.getText(R.string.analytics_request_clock_not_in_sync), false, false, 6);
					ActivityLauncher.addButton(dialogBuilder2, context.getText(R.string.analytics_request_open_clock_settings),
							null, false, false, false, new SettingsActionHandler(3, 2, null), 30);
					// Only this branch clears the dialog tag.
					dialogBuilder2.tag = null;
				}
				return unit;
			}
		}
		SurveySheet dialogBuilder2 = (SurveySheet) object;
		Context context3 = dialogBuilder2.context;
		dialogBuilder2.setTitle(context3.getText(R.string.weather_location_fixed));
		dialogBuilder2.tag = "WEATHER_LOCATION";
		// The pattern keeps at most two decimal places with no trailing zeros, so 12.3456 formats
		// as 12.35 and 12.5 as 12.5. It is created afresh for each dialog and handed to the input
		// binder.
		DecimalFormat decimalFormat = new DecimalFormat("#.##");
		dialogBuilder2.cancelable = true;
		NumberFormat numberFormat = (NumberFormat) y;
		CoordinateParser coordinateParser = (CoordinateParser) x;
		WeakTargetHolder weakTargetHolder = (WeakTargetHolder) builder;
		LocationQuery locationQuery = (LocationQuery) listener;
		dialogBuilder2.setContentView(R.layout.dialog_content_double_text_input,
				new CoordinateInputBinder(decimalFormat, weakTargetHolder, locationQuery, numberFormat, coordinateParser, 1));
		dialogBuilder2.setLearnMoreText(context3.getText(R.string.enter_coordinates_note),
				"https://help.homescreen.example/article/137-cannot-enter-weather-location");
		return unit;
	}
}
