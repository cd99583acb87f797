/*
 * Fills one settings sheet chosen by caseId: 0 builds the calendar widget screen, 1 the
 * notification summary screen, 2 the notifications screen, 3 the uninstall screen, and any other
 * value a pro-feature offer. Each branch casts its argument to the builder type it needs, sets a
 * title, adds rows whose actions share the same DisabledState, and returns VoidResult.INSTANCE.
 * Switch states are read from state.preferences, using a per-key default when a key is unset, or
 * from the controller and the notification listener.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

import np.NPFog;
import kotlin.collections.CollectionsKt;

public final class PreferenceScreenInitializer extends LambdaBase implements ValueTransform {

	/**
	 * Values 0 to 3 expect a DialogBuilder, while every other value takes the default branch,
	 * which casts to SurveySheet instead.
	 */
	public final int caseId;
	/**
	 * This state is shared with every action created here and supplies preferences, controller,
	 * feed, settings provider and pro feature.
	 */
	public final DisabledState state;

	public PreferenceScreenInitializer(int caseId, DisabledState state) {
		super(1);
		this.caseId = caseId;
		this.state = state;
	}

	@Override
	public final Object transform(Object o) {
		switch (this.caseId) {
		case 0: {
			DialogBuilder builder = (DialogBuilder) o;
			builder.enabled = false;
			Context context = builder.context;
			builder.setTitle(context.getText(R.string.pref_home_widget_calendar));

			// The date row shows as on unless the key is stored as false, since its default is
			// true.
			FeedBuilderExtensionsKt.addSwitch(
					builder,
					"dralalio.launcher.key.SHOW_CALENDAR",
					context.getText(R.string.pref_show_date),
					context.getText(R.string.pref_calendar_agenda_launch_tip_short),
					null,
					new SettingsToggleAction(2, this.state),
					this.state.preferences.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true),
					false,
					424);

			// This row shows as on only when the stored flag, false by default, and the calendar
			// setting from the settings provider are both true.
			FeedBuilderExtensionsKt.addSwitch(
					builder,
					"dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
					context.getText(R.string.pref_calendar_home_events),
					null,
					FeedBuilderExtensionsKt.iconFor(builder, R.drawable.ic_ip_act_event),
					new SettingsToggleAction(3, this.state),
					this.state.preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) &&
							((SettingsProvider) this.state.settingsProvider).getCalendar().enabled,
					true,
					292);

			FeedBuilderExtensionsKt.addAction(
					builder,
					"KEY_CALENDAR_FILTER",
					context.getText(R.string.pref_calendar_filter),
					null,
					FeedBuilderExtensionsKt.iconFor(builder, R.drawable.ic_ip_act_filter),
					new IndexedAction(3, this.state),
					false,
					true,
					356);

			return VoidResult.INSTANCE;
		}

		case 1: {
			DialogBuilder builder = (DialogBuilder) o;
			Context context = builder.context;
			builder.setTitle(context.getText(R.string.notification_summary));
			// The experimental note comes first, and the two mode actions after it pass null where
			// other rows pass a click action.
			FeedBuilderExtensionsKt.addText(
					builder,
					context.getText(R.string.notification_summary_experimental_note),
					false,
					false,
					14);

			FeedBuilderExtensionsKt.addAction(
					builder,
					0,
					context.getText(R.string.notification_summary_reduce_interruptions),
					context.getText(R.string.notification_summary_reduce_interruptions_summary),
					builder.loadIcon(R.drawable.ic_ip_act_snooze),
					null,
					false,
					false,
					432);

			FeedBuilderExtensionsKt.addAction(
					builder,
					1,
					context.getText(R.string.notification_summary_no_missing_out),
					context.getText(R.string.notification_summary_no_missing_out_summary),
					builder.loadIcon(R.drawable.ic_ip_act_urgent_message),
					null,
					false,
					false,
					432);

			// A null holder and a null result from get() both count as no running listener.
			NotificationListener listener = NotificationListener.currentListener != null ? NotificationListener.currentListener.get() : null;
			// Without a listener or without notification access, the screen offers only the
			// onboarding button from the else branch.
			if (listener != null && ((ControllerHost) this.state.controller).isNotificationAccessPermissionGranted()) {
				FeedList chooseApps = ((ActionHolderImpl) this.state.feed).getFeed();
				// With no chosen apps, the summary is the plural text for zero; otherwise app
				// titles are joined with commas, and a limit of -1 means no truncation.
				String chooseAppsSummary = chooseApps.items.isEmpty()
						? context.getResources().getQuantityString(R.plurals.select_apps, 0, 0)
						: CollectionsKt.joinToString(chooseApps, ", ", "", "", -1, "...", UiActionFunction2.GET_APP_TITLE);

				// Choosing apps and the two batching switches appear only when the listener has a
				// batcher; silent notifications default to left out of the batch and conversations
				// to excluded.
				if (listener.batcher != null) {
					FeedBuilderExtensionsKt.addAction(
							builder,
							2,
							context.getText(R.string.notification_summary_choose_apps),
							chooseAppsSummary,
							null,
							new ClickAction(this.state, 14, builder),
							false,
							false,
							488);
					FeedBuilderExtensionsKt.addSwitch(
							builder,
							3,
							context.getText(R.string.notification_summary_include_silent),
							context.getText(R.string.notification_summary_include_silent_summary),
							null,
							new SettingsToggleAction(5, this.state),
							this.state.preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false),
							false,
							424);
					FeedBuilderExtensionsKt.addSwitch(
							builder,
							4,
							context.getText(R.string.notification_summary_exclude_conversations),
							context.getText(R.string.notification_summary_exclude_conversations_summary),
							null,
							new SettingsToggleAction(6, this.state),
							this.state.preferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true),
							false,
							424);
				}

				// The first flag tells the builder whether a batcher exists, matching the rows
				// added above.
				builder.setCallbacks(
						listener.batcher != null,
						new SummaryCallback(this.state, null),
						new OpenPrivacyPolicyAction(this.state, listener, null, 4));
			} else {
				FeedBuilderExtensionsKt.addOnboarding(
						builder,
						context.getText(R.string.notification_onboarding_button_allow_notification_access),
						new PermissionRequestAction(this.state, null, 10),
						2);
			}
			return VoidResult.INSTANCE;
		}

		case 2: {
			DialogBuilder builder = (DialogBuilder) o;
			Context context = builder.context;
			builder.setTitle(context.getText(R.string.notifications));
			FeedBuilderExtensionsKt.addSwitch(
					builder,
					0,
					context.getText(R.string.pref_notification_previews),
					context.getText(R.string.notification_onboarding_title),
					builder.loadIcon(R.drawable.ic_ip_act_message),
					new SettingsToggleAction(7, this.state),
					((ControllerHost) this.state.controller).notificationsEnabled,
					false,
					416);

			NotificationListener listener = NotificationListener.currentListener != null ? NotificationListener.currentListener.get() : null;
			// This is null when no listener runs or the listener has no batcher, and both cases
			// leave the summary switch off.
			BatchNotificationManager batchNotificationManager = listener != null ? listener.batcher : null;
			boolean hasPermission = ((ControllerHost) this.state.controller).hasPermission();

			String summary = batchNotificationManager != null ? batchNotificationManager.buildSummaryText() : null;
			// When the batcher gives summary text, the description and that text are combined
			// through the concatenation resource; otherwise a fixed resource string is used.
			String toString =
					summary != null ?
							TextFormatter.format(
									builder.context,
									R.string.concatenation_dot,
									0,
									R.string.notification_summary_description,
									summary,
									null,
									18)
							:
							context.getString(NPFog.d(2124030647));

			// The switch shows as on only when batching is active and the controller reports the
			// permission.
			FeedBuilderExtensionsKt.addSwitch(
					builder,
					1,
					context.getText(R.string.notification_summary),
					toString,
					builder.loadIcon(R.drawable.ic_ip_act_inbox),
					new SettingsToggleAction(8, this.state),
					batchNotificationManager != null && hasPermission,
					false,
					416);
			return VoidResult.INSTANCE;
		}

		case 3: {
			DialogBuilder builder = (DialogBuilder) o;
			Context context = builder.context;
			builder.setTitle(context.getText(R.string.uninstall_launcher));

			FeedBuilderExtensionsKt.addText(
					builder,
					context.getText(R.string.uninstall_launcher_text),
					false,
					false,
					14);

			FeedBuilderExtensionsKt.addAction(
					builder,
					1,
					context.getText(R.string.pref_contact_us),
					null,
					builder.loadIcon(R.drawable.ic_ip_act_mail),
					new IndexedAction(5, this.state),
					false,
					false,
					484);
			FeedBuilderExtensionsKt.addAction(
					builder,
					2,
					context.getText(R.string.app_options_uninstall),
					null,
					builder.loadIcon(R.drawable.ic_ip_act_delete),
					new IndexedAction(6, this.state),
					false,
					false,
					484);
			FeedBuilderExtensionsKt.addFooter(builder);
			return VoidResult.INSTANCE;
		}

		// Any other caseId lands here: the sheet shows the pro offer for the state's feature and
		// gets no close callback.
		default: {
			SurveySheet proFeatureDialog = (SurveySheet) o;
			proFeatureDialog.setTitle(proFeatureDialog.context.getText(R.string.pro_feature_discovered));
			proFeatureDialog.showProOffer(this.state.proFeature, false);
			proFeatureDialog.setOnDialogClosed(null);
			return VoidResult.INSTANCE;
		}
		}
	}
}
