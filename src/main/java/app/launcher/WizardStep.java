package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewParent;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.Locale;

import np.NPFog;
import kotlin.Unit;

// One lambda class for many small callbacks; the kind field picks the body run by transform.
public final class WizardStep extends LambdaBase implements ValueTransform
{
	/**
	 * Selects the branch of transform. Values 0 to 26 have their own cases; any other value
	 * reaches the default branch, which treats the input as a LauncherObserver.
	 */
	public final int kind;

	/**
	 * Always builds kind 25 with arity 1; none of the four float arguments is stored.
	 */
	public WizardStep(float f1, float f2, float f3, float f4)
	{
		super(1);
		kind = 25;
	}

	/**
	 * The general constructor; arity goes to LambdaBase unchanged and kind is kept as given, with
	 * no range check.
	 */
	public WizardStep(int arity, int kind)
	{
		super(arity);
		this.kind = kind;
	}

	/**
	 * Always builds kind 27, which has no case of its own and so runs the default branch; the flag
	 * is not stored.
	 */
	public WizardStep(boolean flag)
	{
		super(1);
		kind = 27;
	}

	@Override
	public final Object transform(Object input)
	{
		Unit result = Unit.INSTANCE;
		switch (kind) {
		case 0: {
			CollectionHolder2 set = (CollectionHolder2) input;
			// The list is replaced by the one appendItem returns rather than changed in place, so
			// anything still holding the old list does not see the new class.
			set.items = CollectionUtils.appendItem((Collection) set.items, Reflection.getOrCreateKotlinClass(SettingsSection.class));
			return result;
		}
		case 1: {
			CollectionHolder2 set = (CollectionHolder2) input;
			set.items = CollectionUtils.appendItem((Collection) set.items, Reflection.getOrCreateKotlinClass(AppSection.class));
			return result;
		}
		case 2: {
			CollectionHolder2 set = (CollectionHolder2) input;
			set.items = CollectionUtils.appendItem((Collection) set.items, Reflection.getOrCreateKotlinClass(AccountInfo.class));
			return result;
		}
		case 3: {
			CollectionHolder2 set = (CollectionHolder2) input;
			set.items = CollectionUtils.appendItem((Collection) set.items, Reflection.getOrCreateKotlinClass(HostActivity.class));
			return result;
		}
		case 4: {
			CollectionHolder2 set = (CollectionHolder2) input;
			set.items = CollectionUtils.appendItem((Collection) set.items, Reflection.getOrCreateKotlinClass(ErrorReporter2.class));
			return result;
		}
		case 5: {
			CollectionHolder2 set = (CollectionHolder2) input;
			set.items = CollectionUtils.appendItem((Collection) set.items, Reflection.getOrCreateKotlinClass(MarkerInterface.class));
			return result;
		}
		case 6: {
			CollectionHolder2 set = (CollectionHolder2) input;
			set.items = CollectionUtils.appendItem((Collection) set.items, Reflection.getOrCreateKotlinClass(PrivacySection.class));
			return result;
		}
		case 7: {
			CollectionHolder2 set = (CollectionHolder2) input;
			set.items = CollectionUtils.appendItem((Collection) set.items, Reflection.getOrCreateKotlinClass(SearchBar.class));
			return result;
		}
		case 8: {
			// Registers every binding of the module; some are also launched with an init step.
			Serializer module = (Serializer) input;
			ArgLambda providerA = new ArgLambda(2, 1);
			Binding bindingA = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ShortcutProvider.class), providerA, 1), module);
			// The flag is read once, so every binding below is registered under the same decision
			// even if module.active changes while this body runs. When it is false, bindings are
			// still created and the init steps below are still launched; only the register calls
			// are skipped.
			boolean active = module.active;
			if (active) {
				module.register(bindingA);
			}
			ArgLambda providerB = new ArgLambda(2, 5);
			Binding bindingB = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(SearchProvider.class), providerB, 1), module);
			if (active) {
				module.register(bindingB);
			}
			// The init step is fetched before the binding it will run against is built. It is a
			// shared static instance, so it holds no state specific to this module.
			WizardStep firstInit = WizardStep.Step4;
			StepLambda handlerA = new StepLambda(2, 12);
			Binding bindingC = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(CrashReporter.class), handlerA, 1), module);
			if (active) {
				module.register(bindingC);
			}
			// The launch runs after the binding exists and after its registration has been
			// decided, because the pair hands that binding to the init step. Moving it above
			// createBinding would leave nothing to pass.
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingC), firstInit);
			WizardStep secondInit = WizardStep.Step7;
			StepLambda handlerB = new StepLambda(2, 13);
			Binding bindingD = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(BackupRestoreManager.class), handlerB, 1), module);
			if (active) {
				module.register(bindingD);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingD), secondInit);
			ArgLambda providerC = new ArgLambda(2, 6);
			Binding bindingE = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ChangelogController.class), providerC, 1), module);
			if (active) {
				module.register(bindingE);
			}
			ArgLambda providerD = new ArgLambda(2, 7);
			Binding bindingF = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(VotingNoticeCard.class), providerD, 1), module);
			if (active) {
				module.register(bindingF);
			}
			ArgLambda providerE = new ArgLambda(2, 8);
			Binding bindingG = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(AnyconVotingTip.class), providerE, 1), module);
			if (active) {
				module.register(bindingG);
			}
			ArgLambda providerF = new ArgLambda(2, 9);
			Binding bindingH = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(WellbeingStore.class), providerF, 1), module);
			if (active) {
				module.register(bindingH);
			}
			ArgLambda providerG = new ArgLambda(2, 10);
			Binding bindingI = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(TabletLayoutPrefs.class), providerG, 1), module);
			if (active) {
				module.register(bindingI);
			}
			ArgLambda providerH = new ArgLambda(2, 11);
			Binding bindingJ = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(NotificationSettingsPresenter.class), providerH, 1), module);
			if (active) {
				module.register(bindingJ);
			}
			ArgLambda providerI = new ArgLambda(2, 12);
			Binding bindingK = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(GateHolder.class), providerI, 1), module);
			if (active) {
				module.register(bindingK);
			}
			StepLambda handlerC = new StepLambda(2, 21);
			Binding bindingL = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(DrawerController.class), handlerC, 1), module);
			if (active) {
				module.register(bindingL);
			}
			StepLambda handlerD = new StepLambda(2, 22);
			Binding bindingM = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(MorningModeManager.class), handlerD, 1), module);
			if (active) {
				module.register(bindingM);
			}
			StepLambda handlerE = new StepLambda(2, 23);
			Binding bindingN = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(SupportMailer.class), handlerE, 1), module);
			if (active) {
				module.register(bindingN);
			}
			// This value feeds the launch below, not the binding; it is paired with the
			// UsageBreakerController binding once that binding has been created.
			UiActionFunction2 filterA = UiActionFunction2.CLEAR_FILTER_A;
			StepLambda handlerF = new StepLambda(2, 14);
			Binding bindingO = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(UsageBreakerController.class), handlerF, 1), module);
			if (active) {
				module.register(bindingO);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingO), filterA);
			UiActionFunction2 filterB = UiActionFunction2.CLEAR_FILTER_B;
			StepLambda handlerG = new StepLambda(2, 15);
			Binding bindingP = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(BackupSection.class), handlerG, 1), module);
			if (active) {
				module.register(bindingP);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingP), filterB);
			// This factory is a shared constant passed in place of a new lambda, so every module
			// that runs this case gets the same factory object for ItemColumns.
			ServiceFactory3 factory29 = ServiceFactory3.SLOT_29;
			Binding bindingQ = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ItemColumns.class), factory29, 1), module);
			if (active) {
				module.register(bindingQ);
			}
			StepLambda handlerH = new StepLambda(2, 24);
			Binding bindingR = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(Navigator.class), handlerH, 1), module);
			if (active) {
				module.register(bindingR);
			}
			UiActionFunction2 filterC = UiActionFunction2.CLEAR_FILTER_C;
			StepLambda handlerI = new StepLambda(2, 16);
			Binding bindingS = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(WeakTargetHolder.class), handlerI, 1), module);
			if (active) {
				module.register(bindingS);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingS), filterC);
			// The ServiceFactory4 constants are separate provider kinds; each one is tied to
			// exactly one class in this body, so swapping two of them swaps what those classes
			// resolve to.
			ServiceFactory4 provider0 = ServiceFactory4.PROVIDER_KIND_0;
			Binding bindingT = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(DisabledState.class), provider0, 1), module);
			if (active) {
				module.register(bindingT);
			}
			ServiceFactory4 provider1 = ServiceFactory4.PROVIDER_KIND_1;
			Binding bindingU = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(SearchViewModel.class), provider1, 1), module);
			if (active) {
				module.register(bindingU);
			}
			StepLambda invokerJ = new StepLambda(2, 25);
			Binding bindingV = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(MigrationTipManager.class), invokerJ, 1), module);
			if (active) {
				module.register(bindingV);
			}
			UiActionFunction2 filterD = UiActionFunction2.CLEAR_FILTER_D;
			StepLambda handlerJ = new StepLambda(2, 17);
			Binding bindingW = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ContextServiceHelper.class), handlerJ, 1), module);
			if (active) {
				module.register(bindingW);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingW), filterD);
			ServiceFactory4 provider2 = ServiceFactory4.PROVIDER_KIND_2;
			Binding bindingX = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(SearchScreen.class), provider2, 1), module);
			if (active) {
				module.register(bindingX);
			}
			ServiceFactory4 provider3 = ServiceFactory4.PROVIDER_KIND_3;
			Binding bindingY = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(WidgetIdRef.class), provider3, 1), module);
			if (active) {
				module.register(bindingY);
			}
			StepLambda handlerK = new StepLambda(2, 26);
			Binding bindingZ = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(PackResources.class), handlerK, 1), module);
			if (active) {
				module.register(bindingZ);
			}
			StepLambda handlerL = new StepLambda(2, 27);
			Binding bindingAA = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(Scope2.class), handlerL, 1), module);
			if (active) {
				module.register(bindingAA);
			}
			StepLambda handlerM = new StepLambda(2, 28);
			Binding bindingAB = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ReminderSection.class), handlerM, 1), module);
			if (active) {
				module.register(bindingAB);
			}
			StepLambda handlerN = new StepLambda(2, 29);
			Binding bindingAC = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(IconEditor.class), handlerN, 1), module);
			if (active) {
				module.register(bindingAC);
			}
			ArgLambda providerJ = new ArgLambda(2, 0);
			Binding bindingAD = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(InviteAcceptor.class), providerJ, 1), module);
			if (active) {
				module.register(bindingAD);
			}
			ServiceFactory4 provider4 = ServiceFactory4.PROVIDER_KIND_4;
			Binding bindingAE = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ItemLauncherState.class), provider4, 1), module);
			if (active) {
				module.register(bindingAE);
			}
			// The auxiliary init steps are shared Step instances, so launching the same one for
			// several modules reuses one object. They are launched in this fixed order, each right
			// after its own binding.
			WizardStep auxInitA = WizardStep.Step0;
			StepLambda invokerK = new StepLambda(2, 18);
			Binding bindingAF = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(SocialLinksHelper.class), invokerK, 1), module);
			if (active) {
				module.register(bindingAF);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingAF), auxInitA);
			WizardStep auxInitB = WizardStep.Step1;
			StepLambda handlerO = new StepLambda(2, 19);
			Binding bindingAG = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(TrackingSection.class), handlerO, 1), module);
			if (active) {
				module.register(bindingAG);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingAG), auxInitB);
			ArgLambda providerK = new ArgLambda(2, 2);
			Binding bindingAH = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(OptionsPrefs.class), providerK, 1), module);
			if (active) {
				module.register(bindingAH);
			}
			ArgLambda providerL = new ArgLambda(2, 3);
			Binding bindingAI = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(IconShape.class), providerL, 1), module);
			if (active) {
				module.register(bindingAI);
			}
			WizardStep auxInitC = WizardStep.Step2;
			StepLambda invokerL = new StepLambda(2, 20);
			Binding bindingAJ = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(NotificationSection.class), invokerL, 1), module);
			if (active) {
				module.register(bindingAJ);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingAJ), auxInitC);
			ArgLambda providerM = new ArgLambda(2, 4);
			Binding bindingAK = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ThemeSection.class), providerM, 1), module);
			if (active) {
				module.register(bindingAK);
			}
			WizardStep auxInitD = WizardStep.Step3;
			StepLambda invokerM = new StepLambda(2, 9);
			Binding bindingAL = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(LauncherHost.class), invokerM, 1), module);
			if (active) {
				module.register(bindingAL);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingAL), auxInitD);
			WizardStep auxInitE = WizardStep.Step5;
			StepLambda invokerN = new StepLambda(2, 10);
			Binding bindingAM = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(WidgetSection.class), invokerN, 1), module);
			if (active) {
				module.register(bindingAM);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingAM), auxInitE);
			WizardStep auxInitF = WizardStep.Step6;
			StepLambda invokerO = new StepLambda(2, 11);
			Binding bindingAN = HashUtils.createBinding(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ItemHolder.class), invokerO, 1), module);
			if (active) {
				module.register(bindingAN);
			}
			CoroutineLauncher.launch(new ModuleFactoryPair(module, bindingAN), auxInitF);
			return result;
		}
		case 9: {
			DialogBuilder2 builder = (DialogBuilder2) input;
			// The icon is set before the message and buttons, and show is called last, so the
			// dialog opens with every part already in place.
			ActivityLauncher.setIcon(builder, R.drawable.ic_ip_act_shield, true, 2);
			Context context = builder.context;
			// The title and the permission text are resolved together from the builder's context
			// and set as the dialog message.
			CharSequence title = StringResolver.resolve(builder.context, R.string.dialog_permission_required_title, builder, R.string.usage_stats_permission_text);
			ActivityLauncher.setMessage(builder, title, false, false, 6);
			CharSequence positive = context.getText(R.string.button_grant_permission);
			ActivityLauncher.setPositiveButton(builder, positive, null, false, false, false, null, 62);
			builder.show(null);
			return result;
		}
		case 10: {
			LauncherItem item = (LauncherItem) input;
			return item.title;
		}
		case 11: {
			AnimationHost animator = (AnimationHost) input;
			AnimationConfig.Companion companion = AnimationConfig.Companion;
			// Two properties are animated, each to 0.1f; both calls are made one after the other
			// on the same host.
			animator.animate(0.1f, 5, 0);
			animator.animate(0.1f, 6, 0);
			return result;
		}
		case 12: {
			View view = (View) input;
			ViewParent parent = view.getParent();
			// A root view's parent is not a View, for example a ViewRootImpl, and null is returned
			// then instead of failing the cast.
			return parent instanceof View ? (View) parent : null;
		}
		case 13: {
			View view = (View) input;
			Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
			// Returns null when the tag is missing or holds something that is not a
			// LifecycleOwner, so callers must handle a null owner.
			return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
		}
		case 14: {
			View view = (View) input;
			Context context = view.getContext();
			String url = "https://help.app.example/article/59-klwp-integration";
			BrowserLauncher.open(context, url);
			return result;
		}
		case 15: {
			DialogBuilder2 builder = (DialogBuilder2) input;
			Context context = builder.context;
			CharSequence title = context.getText(R.string.weather_location);
			builder.setTitle(title);
			// The tag lets this dialog be found again by its name after it has been shown.
			builder.tag = "WEATHER_LOCATION";
			CharSequence message = context.getText(R.string.weather_location_notice);
			ActivityLauncher.setMessage(builder, message, false, false, 6);
			CharSequence positive = context.getText(R.string.button_okay);
			ActivityLauncher.setPositiveButton(builder, positive, null, false, false, false, null, 62);
			builder.show(null);
			return result;
		}
		case 16: {
			DialogBuilder2 builder = (DialogBuilder2) input;
			Context context = builder.context;
			CharSequence message = StringResolver.resolve(builder.context, R.string.turn_on_location_title, builder, R.string.turn_on_location_message);
			ActivityLauncher.setMessage(builder, message, false, false, 6);
			CharSequence sectionA = context.getText(R.string.button_change_settings);
			// The positive button runs a settings action handler instead of only closing the
			// dialog.
			ActivityLauncher.setPositiveButton(builder, sectionA, null, false, false, false, new SettingsActionHandler(3, 3, null), 30);
			builder.show(null);
			return result;
		}
		case 17: {
			String str = (String) input;
			// Locale.ROOT keeps the result the same on every device; a default locale such as
			// Turkish would map "I" to a dotless "ı".
			return str.toLowerCase(Locale.ROOT);
		}
		case 18: {
			DialogBuilder2 builder = (DialogBuilder2) input;
			ActivityLauncher.setIcon(builder, R.drawable.ic_ip_act_shield, true, 2);
			Context context = builder.context;
			Object args = context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title);
			// The string is built from the tracking title, passed as its format argument.
			String title = context.getString(NPFog.d(2124030272), args);
			builder.setTitle(title);
			CharSequence message = context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description);
			ActivityLauncher.setMessage(builder, message, false, false, 6);
			CharSequence sectionB = context.getText(R.string.button_grant_permission);
			ActivityLauncher.setPositiveButton(builder, sectionB, null, false, false, false, null, 62);
			CharSequence navigator = context.getText(R.string.button_no_thanks);
			ActivityLauncher.setNegativeButton(builder, navigator, null, 6);
			return result;
		}
		case 19: {
			DialogBuilder2 builder = (DialogBuilder2) input;
			Context context = builder.context;
			CharSequence title = context.getText(R.string.are_you_sure);
			builder.setTitle(title);
			ActivityLauncher.setIcon(builder, R.drawable.ic_ip_act_sapling, true, 2);
			CharSequence message = context.getText(R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice);
			ActivityLauncher.setMessage(builder, message, false, false, 6);
			CharSequence positive = context.getText(R.string.button_confirm);
			ActivityLauncher.setPositiveButton(builder, positive, null, false, false, false, null, 62);
			builder.show(null);
			return result;
		}
		case 20: {
			DialogBuilder2 builder = (DialogBuilder2) input;
			Context context = builder.context;
			CharSequence title = context.getText(R.string.thank_you);
			builder.setTitle(title);
			ActivityLauncher.setIcon(builder, R.drawable.ic_ip_act_heart, true, 2);
			CharSequence message = context.getText(R.string.wellbeing_initiative_thank_you);
			ActivityLauncher.setMessage(builder, message, false, false, 6);
			CharSequence positive = context.getText(R.string.button_okay);
			ActivityLauncher.setPositiveButton(builder, positive, null, false, false, false, null, 62);
			return result;
		}
		case 21: {
			RefreshTarget target = (RefreshTarget) input;
			target.refresh();
			return result;
		}
		case 22: {
			NamedObject named = (NamedObject) input;
			// The runtime class is used, so a subclass gives its own simple name, and an anonymous
			// class gives an empty string.
			Class cls = named.getClass();
			return cls.getSimpleName();
		}
		case 23: {
			Context context = (Context) input;
			SpannableStringBuilder builder = new SpannableStringBuilder();
			CenteredImageSpan.Companion companion = CenteredImageSpan.Companion;
			Object span = SpanFactory.createImageSpan(context, R.drawable.ic_ip_app_dralalio_launcher);
			// A single space stands in for the image; the span is attached to that one character,
			// so the icon takes its place in the text.
			builder.append(" ", span, 0);
			// narrow no-break space between the icon and the text
			builder.append('\u202f');
			String title = context.getString(NPFog.d(2124030637));
			builder.append(title);
			return builder;
		}
		case 24: {
			Context context = (Context) input;
			Drawable drawable = BitmapLoader.load(context, R.drawable.ic_ip_cat_music);
			// The attribute color is resolved from the current theme, so the tint follows a theme
			// change only when this body runs again.
			int color = TextFormatter.resolveAttrColor(context, R.attr.onBackgroundColor, null, 6);
			// The drawable is wrapped before tinting so the tint goes on the wrapper that is
			// returned.
			Drawable drawableWrapped = ColorUtils.wrap(drawable);
			ColorUtils.setTint(drawableWrapped, color);
			return drawableWrapped;
		}
		case 25: {
			QuickReplyPopup popup = (QuickReplyPopup) input;
			return result;
		}
		case 26: {
			// reportError never returns normally
			StringResolver.reportError(input);
			// The throw only satisfies the compiler that this branch ends; since reportError never
			// returns normally, it is never reached, and removing it would make the case fall
			// through into the default branch.
			throw null;
		}
		default: {
			// Reached for kind 27 and for any other value without its own case; the input must be
			// a LauncherObserver.
			LauncherObserver observer = (LauncherObserver) input;
			observer.onChanged();
			return result;
		}
		}
	}

	/**
	 * Shared instances for kinds 0 to 23, all with arity 1; the module setup above launches some
	 * of them as init steps.
	 */
	public static final WizardStep Step0 = new WizardStep(1, 0);
	public static final WizardStep Step1 = new WizardStep(1, 1);
	public static final WizardStep Step2 = new WizardStep(1, 2);
	public static final WizardStep Step3 = new WizardStep(1, 3);
	public static final WizardStep Step4 = new WizardStep(1, 4);
	public static final WizardStep Step5 = new WizardStep(1, 5);
	public static final WizardStep Step6 = new WizardStep(1, 6);
	public static final WizardStep Step7 = new WizardStep(1, 7);
	public static final WizardStep Step8 = new WizardStep(1, 8);
	public static final WizardStep Step9 = new WizardStep(1, 9);
	public static final WizardStep Step10 = new WizardStep(1, 10);
	public static final WizardStep Step11 = new WizardStep(1, 11);
	public static final WizardStep Step12 = new WizardStep(1, 12);
	public static final WizardStep Step13 = new WizardStep(1, 13);
	public static final WizardStep Step14 = new WizardStep(1, 14);
	public static final WizardStep Step15 = new WizardStep(1, 15);
	public static final WizardStep Step16 = new WizardStep(1, 16);
	public static final WizardStep Step17 = new WizardStep(1, 17);
	public static final WizardStep Step18 = new WizardStep(1, 18);
	public static final WizardStep Step19 = new WizardStep(1, 19);
	public static final WizardStep Step20 = new WizardStep(1, 20);
	public static final WizardStep Step21 = new WizardStep(1, 21);
	public static final WizardStep Step22 = new WizardStep(1, 22);
	public static final WizardStep Step23 = new WizardStep(1, 23);
}
