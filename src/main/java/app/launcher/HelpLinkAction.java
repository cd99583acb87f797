/*
 * Handles clicks on the help dialog's links, where a fixed index chosen at construction decides
 * which action runs. Each click goes through invoke, which copies this action with the same helper
 * and index, stores the click context on the copy and runs invokeSuspend on it at once. Indexes 0
 * to 5 each log their own analytics event through the helper and open a web page through
 * ActivityLauncher. Any other index logs a contact event and starts a support email through the
 * helper's mailer.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import np.NPFog;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Click action for the links of the help dialog; the index selects which link is opened.
 */
public final class HelpLinkAction extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
	/**
	 * The 3 passed to super is the arity, matching the three arguments that invoke takes from
	 * Function3.
	 */
	public HelpLinkAction(SocialLinksHelper socialLinksHelper, Continuation continuation, int actionId)
	{
		super(3, continuation);
		this.index = actionId;
		this.helper = socialLinksHelper;
	}

	/**
	 * Values 0 to 5 each pick one link; any other value leads to the support email branch.
	 */
	public final int index;
	/**
	 * Only invoke sets this, on the copy it creates, so an instance built straight from the
	 * constructor keeps it null and would fail in invokeSuspend.
	 */
	public ActionContext holder;
	public final SocialLinksHelper helper;

	@Override
	public final Object invoke(Object actionContext, Object view, Object continuation)
	{
		// The clicked view is only type-checked, it is not used.
		View clickedView = (View) view;
		// Every branch builds a fresh copy, so the context set for one click never touches this
		// instance or another click; the copy's work finishes before Unit is returned.
		switch(this.index)
		{
			case 0:
			{
				HelpLinkAction viewClickAction = new HelpLinkAction(this.helper, (Continuation) continuation, 0);
				viewClickAction.holder = (ActionContext) actionContext;
				Unit unit = Unit.INSTANCE;
				viewClickAction.invokeSuspend(unit);
				return unit;
			}
			case 1:
			{
				HelpLinkAction viewClickAction2 = new HelpLinkAction(this.helper, (Continuation) continuation, 1);
				viewClickAction2.holder = (ActionContext) actionContext;
				Unit unit2 = Unit.INSTANCE;
				viewClickAction2.invokeSuspend(unit2);
				return unit2;
			}

			case 2:
			{
				HelpLinkAction viewClickAction2 = new HelpLinkAction(this.helper, (Continuation) continuation, 2);
				viewClickAction2.holder = (ActionContext) actionContext;
				Unit unit2 = Unit.INSTANCE;
				viewClickAction2.invokeSuspend(unit2);
				return unit2;
			}
			case 3:
			{
				HelpLinkAction viewClickAction2 = new HelpLinkAction(this.helper, (Continuation) continuation, 3);
				viewClickAction2.holder = (ActionContext) actionContext;
				Unit unit2 = Unit.INSTANCE;
				viewClickAction2.invokeSuspend(unit2);
				return unit2;
			}
			case 4:
			{
				HelpLinkAction viewClickAction2 = new HelpLinkAction(this.helper, (Continuation) continuation, 4);
				viewClickAction2.holder = (ActionContext) actionContext;
				Unit unit2 = Unit.INSTANCE;
				viewClickAction2.invokeSuspend(unit2);
				return unit2;
			}
			case 5:
			{
				HelpLinkAction viewClickAction2 = new HelpLinkAction(this.helper, (Continuation) continuation, 5);
				viewClickAction2.holder = (ActionContext) actionContext;
				Unit unit2 = Unit.INSTANCE;
				viewClickAction2.invokeSuspend(unit2);
				return unit2;
			}

			// An index outside 0 to 5, such as 9 or -1, becomes 6 here, which invokeSuspend sends
			// to its default branch.
			default:
			{
				HelpLinkAction viewClickAction2 = new HelpLinkAction(this.helper, (Continuation) continuation, 6);
				viewClickAction2.holder =  (ActionContext) actionContext;
				Unit unit2 = Unit.INSTANCE;
				viewClickAction2.invokeSuspend(unit2);
				return unit2;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object $result)
	{
		// Every branch returns this same Unit once its work is done.
		Unit unit = Unit.INSTANCE;
		SocialLinksHelper $this = this.helper;
		switch (this.index)
		{
			case 0:
				// ResultUtils checks the incoming result before any work; invoke always passes
				// Unit here.
				ResultUtils.checkFailure($result);
				ActionContext holder = this.holder;
				AnalyticsLogger.logEvent($this.callback, "help_dialog_request_feature_show_all");
				// The holder's lifecycle field is passed with a VIEW intent and null; indexes 0
				// and 4 open the same issue list, one filtered to issues without the bug label and
				// the other to issues with it.
				ActivityLauncher.launch
				(
					holder.lifecycle,
					new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/example-dev/app-issues/issues?q=is%3Aissue+-label%3Abug")),
					null
				);
				return unit;
			case 1:
				ResultUtils.checkFailure($result);
				holder = this.holder;
				AnalyticsLogger.logEvent($this.callback, "help_dialog_request_feature_open_issue");
				// This button opens the feature-request article rather than a new issue form,
				// though its event name says it opens an issue.
				ActivityLauncher.launch
				(
					holder.lifecycle,
					new Intent("android.intent.action.VIEW", Uri.parse("https://help.app.example/article/44-feature-requests")),
					null
				);
				return unit;

			case 2:
				ResultUtils.checkFailure($result);
				holder = this.holder;
				AnalyticsLogger.logEvent($this.callback, "help_dialog_how_to_more");
				ActivityLauncher.launch
				(
					holder.lifecycle,
					new Intent("android.intent.action.VIEW", Uri.parse("https://help.app.example/category/22-how-tos")),
					null
				);
				return unit;
			case 3:
				ResultUtils.checkFailure($result);
				holder = this.holder;
				AnalyticsLogger.logEvent($this.callback, "help_dialog_pro_more");
				ActivityLauncher.launch
				(
					holder.lifecycle,
					new Intent("android.intent.action.VIEW", Uri.parse("https://help.app.example/category/87-pro")),
					null
				);
				return unit;
			case 4:
				ResultUtils.checkFailure($result);
				holder = this.holder;
				AnalyticsLogger.logEvent($this.callback, "help_dialog_report_show_all");
				ActivityLauncher.launch
				(
					holder.lifecycle,
					new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/example-dev/app-issues/issues?q=is%3Aissue+label%3Abug")),
					null
				);
				return unit;

			case 5:
				ResultUtils.checkFailure($result);
				holder = this.holder;
				// Unlike index 4, this opens a new-issue form that is prefilled with the bug label
				// and the bug report template.
				AnalyticsLogger.logEvent($this.callback, "help_dialog_report_bug_open_issue");
				ActivityLauncher.launch
				(
					holder.lifecycle,
					new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/example-dev/app-issues/issues/new?assignees=&labels=bug&projects=&template=bug_report.yaml")),
					null
				);
				return unit;

			default:
				ResultUtils.checkFailure($result);
				holder = this.holder;
				AnalyticsLogger.logEvent($this.callback, "pref_contact_via_mail");

				// The lifecycle field is used as a Context here, so the holder must carry a
				// Context for the mail branch to work.
				Context context = holder.lifecycle;
				SupportMailer supportMailer = $this.settings;
				Object[] emailSubjectArgs =
				{
					"1.15.1"
				};

				// The subject is a string resource formatted with the version string as its single
				// argument; the body is empty and the last argument is null.
				supportMailer.sendSupportEmail(context, context.getString(NPFog.d(2124030500), emailSubjectArgs), "", null);
				return unit;
		}
	}
}
