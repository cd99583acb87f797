/*
 * Bundles many unrelated one-argument callbacks into one class: the int kind, fixed at
 * construction, picks the branch of transform that runs on each input. Kinds 0 to 7 add one
 * secondary type to a Koin bean definition. Kind 8 fills a Koin module with root-scoped singletons
 * and passes Step0 to Step7 to withOptions on eight of those bindings. The remaining kinds
 * configure dialog builders, read view, app or string data, build a styled title or tinted icon,
 * or forward to a target object. The static Step instances give one shared arity-1 object per kind
 * 0 to 23; the float and boolean constructors ignore their arguments and fix kinds 25 and 27.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;
import dralalio.launcher.R;

import java.util.Collection;
import java.util.Locale;

import np.NPFog;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.plugin.module.dsl.ModuleExtKt;

// One lambda class for many small callbacks; the kind field picks the body run by transform.
public final class WizardStep extends LambdaBase implements ValueTransform
{
	/**
	 * Branch selector read on every transform call. Because it is final, an instance runs the same
	 * branch for its whole life. Values 0 to 26 have their own case, and any other value, negative
	 * or above 26, runs the default branch.
	 */
	public final int kind;

	/**
	 * All four floats are ignored. Arity 1 goes to LambdaBase and kind is fixed at 25, whose
	 * branch returns Unit without using its input.
	 */
	public WizardStep(float f1, float f2, float f3, float f4)
	{
		super(1);
		kind = 25;
	}

	/**
	 * General constructor: arity is handed to LambdaBase unchanged and kind selects the transform
	 * branch. The static Step fields below all pass arity 1 with kinds 0 to 23, so kinds 24 and 26
	 * come only from direct calls to this constructor.
	 */
	public WizardStep(int arity, int kind)
	{
		super(arity);
		this.kind = kind;
	}

	/**
	 * The flag is ignored. Kind 27 matches no case, so transform always takes the default branch
	 * and calls onChanged on a LauncherObserver.
	 */
	public WizardStep(boolean flag)
	{
		super(1);
		kind = 27;
	}

	/**
	 * Each branch casts input to the type it expects, so an input of the wrong type throws
	 * ClassCastException instead of being skipped. Branches that act only through side effects
	 * return Unit.INSTANCE. Kinds 10, 12, 13, 17, 22, 23 and 24 return a computed value instead,
	 * and kinds 12 and 13 may return null.
	 */
	@Override
	public final Object transform(Object input)
	{
		// Shared return value for every side-effect branch, so callers typed on Kotlin functions
		// receive Unit rather than null.
		Unit result = Unit.INSTANCE;
		switch (kind) {
		// Kinds 0 to 7 share one pattern: read the definition's current secondary types, pass them
		// with one Kotlin class to CollectionUtils.appendItem, and store the result back. Kind 0
		// arrives through Step0, which kind 8 applies to the SocialLinksHelper binding, so that
		// singleton also becomes resolvable as SettingsSection.
		case 0: {
			BeanDefinition set = (BeanDefinition) input;
			set.setSecondaryTypes(CollectionUtils.appendItem((Collection) set.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsSection.class)));
			return result;
		}
		// Reached through Step1, which kind 8 applies to the TrackingSection binding, adding
		// AppSection as a second type that lookups can use.
		case 1: {
			BeanDefinition set = (BeanDefinition) input;
			set.setSecondaryTypes(CollectionUtils.appendItem((Collection) set.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppSection.class)));
			return result;
		}
		// Reached through Step2, applied by kind 8 to the NotificationSection binding, which
		// thereby also answers for AccountInfo.
		case 2: {
			BeanDefinition set = (BeanDefinition) input;
			set.setSecondaryTypes(CollectionUtils.appendItem((Collection) set.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AccountInfo.class)));
			return result;
		}
		// Reached through Step3, applied by kind 8 to the LauncherHost binding, which thereby also
		// answers for HostActivity.
		case 3: {
			BeanDefinition set = (BeanDefinition) input;
			set.setSecondaryTypes(CollectionUtils.appendItem((Collection) set.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HostActivity.class)));
			return result;
		}
		// Reached through Step4. Kind 8 applies it to the CrashReporter binding, so a lookup of
		// ErrorReporter2 resolves to the same singleton.
		case 4: {
			BeanDefinition set = (BeanDefinition) input;
			set.setSecondaryTypes(CollectionUtils.appendItem((Collection) set.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ErrorReporter2.class)));
			return result;
		}
		// Reached through Step5, applied by kind 8 to the WidgetSection binding, which thereby
		// also answers for MarkerInterface.
		case 5: {
			BeanDefinition set = (BeanDefinition) input;
			set.setSecondaryTypes(CollectionUtils.appendItem((Collection) set.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(MarkerInterface.class)));
			return result;
		}
		// Reached through Step6, applied by kind 8 to the ItemHolder binding, which thereby also
		// answers for HostAware.
		case 6: {
			BeanDefinition set = (BeanDefinition) input;
			set.setSecondaryTypes(CollectionUtils.appendItem((Collection) set.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HostAware.class)));
			return result;
		}
		// Reached through Step7, applied by kind 8 to the BackupRestoreManager binding, which
		// thereby also answers for SearchBar.
		case 7: {
			BeanDefinition set = (BeanDefinition) input;
			set.setSecondaryTypes(CollectionUtils.appendItem((Collection) set.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SearchBar.class)));
			return result;
		}
		case 8: {
			// Registers every binding of the module; some are also launched with an init step.
			Module module = (Module) input;
			// Every block below keeps the same order. First build the provider, then create a
			// root-scoped Kind.Singleton definition for one class, then queue its factory for
			// eager creation if the module asks for it. Some blocks then wrap the factory in a
			// KoinDefinition and call withOptions. That last step must follow createDefinition,
			// because the options lambda edits the bean definition of the factory just created.
			ArgLambda providerA = new ArgLambda(2, 1);
			SingleInstanceFactory bindingA = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ShortcutProvider.class), providerA, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			// Read once and reused for every binding here. When true, each factory is passed to
			// prepareForCreationAtStart, so Koin builds the singleton when it starts. When false,
			// each singleton is built on its first lookup.
			boolean active = module.get_createdAtStart();
			if (active) {
				module.prepareForCreationAtStart(bindingA);
			}
			ArgLambda providerB = new ArgLambda(2, 5);
			SingleInstanceFactory bindingB = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SearchProvider.class), providerB, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingB);
			}
			// Captured before its binding exists but used only after the CrashReporter factory is
			// created and queued, when withOptions hands Step4 that factory's bean definition.
			WizardStep firstInit = WizardStep.Step4;
			StepLambda handlerA = new StepLambda(2, 12);
			SingleInstanceFactory bindingC = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(CrashReporter.class), handlerA, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingC);
			}
			// Koin's withOptions runs Step4 on this definition at once. The transform call appends
			// ErrorReporter2 to the secondary types, so lookups by either class reach the same
			// CrashReporter instance.
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingC), firstInit);
			WizardStep secondInit = WizardStep.Step7;
			StepLambda handlerB = new StepLambda(2, 13);
			SingleInstanceFactory bindingD = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(BackupRestoreManager.class), handlerB, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingD);
			}
			// Same step for BackupRestoreManager with Step7, which adds SearchBar as the extra
			// type.
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingD), secondInit);
			ArgLambda providerC = new ArgLambda(2, 6);
			SingleInstanceFactory bindingE = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ChangelogController.class), providerC, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingE);
			}
			ArgLambda providerD = new ArgLambda(2, 7);
			SingleInstanceFactory bindingF = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(VotingNoticeCard.class), providerD, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingF);
			}
			ArgLambda providerE = new ArgLambda(2, 8);
			SingleInstanceFactory bindingG = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(AnyconVotingTip.class), providerE, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingG);
			}
			ArgLambda providerF = new ArgLambda(2, 9);
			SingleInstanceFactory bindingH = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WellbeingStore.class), providerF, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingH);
			}
			ArgLambda providerG = new ArgLambda(2, 10);
			SingleInstanceFactory bindingI = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(TabletLayoutPrefs.class), providerG, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingI);
			}
			ArgLambda providerH = new ArgLambda(2, 11);
			SingleInstanceFactory bindingJ = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(NotificationPrompts.class), providerH, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingJ);
			}
			ArgLambda providerI = new ArgLambda(2, 12);
			SingleInstanceFactory bindingK = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(GateHolder.class), providerI, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingK);
			}
			StepLambda handlerC = new StepLambda(2, 21);
			SingleInstanceFactory bindingL = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(DrawerController.class), handlerC, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingL);
			}
			StepLambda handlerD = new StepLambda(2, 22);
			SingleInstanceFactory bindingM = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(MorningModeManager.class), handlerD, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingM);
			}
			StepLambda handlerE = new StepLambda(2, 23);
			SingleInstanceFactory bindingN = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SupportMailer.class), handlerE, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingN);
			}
			// Options lambda taken from UiActionFunction2 instead of a Step instance. It is
			// applied to the UsageBreakerController definition the same way, through withOptions
			// after the factory is registered.
			UiActionFunction2 filterA = UiActionFunction2.CLEAR_FILTER_A;
			StepLambda handlerF = new StepLambda(2, 14);
			SingleInstanceFactory bindingO = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(UsageBreakerController.class), handlerF, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingO);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingO), filterA);
			UiActionFunction2 filterB = UiActionFunction2.CLEAR_FILTER_B;
			StepLambda handlerG = new StepLambda(2, 15);
			SingleInstanceFactory bindingP = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(BackupSection.class), handlerG, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingP);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingP), filterB);
			// Here a shared constant serves directly as the provider instead of a freshly built
			// lambda. The registration and eager-creation check are otherwise identical.
			ServiceFactory3 factory29 = ServiceFactory3.SLOT_29;
			SingleInstanceFactory bindingQ = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ItemColumns.class), factory29, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingQ);
			}
			StepLambda handlerH = new StepLambda(2, 24);
			SingleInstanceFactory bindingR = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Navigator.class), handlerH, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingR);
			}
			UiActionFunction2 filterC = UiActionFunction2.CLEAR_FILTER_C;
			StepLambda handlerI = new StepLambda(2, 16);
			SingleInstanceFactory bindingS = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WeakTargetHolder.class), handlerI, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingS);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingS), filterC);
			// From here the ServiceFactory4 constants act as providers for several bindings, each
			// a different PROVIDER_KIND value paired with a different class.
			ServiceFactory4 provider0 = ServiceFactory4.PROVIDER_KIND_0;
			SingleInstanceFactory bindingT = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(DisabledState.class), provider0, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingT);
			}
			ServiceFactory4 provider1 = ServiceFactory4.PROVIDER_KIND_1;
			SingleInstanceFactory bindingU = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SearchViewModel.class), provider1, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingU);
			}
			StepLambda invokerJ = new StepLambda(2, 25);
			SingleInstanceFactory bindingV = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(MigrationTipManager.class), invokerJ, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingV);
			}
			UiActionFunction2 filterD = UiActionFunction2.CLEAR_FILTER_D;
			StepLambda handlerJ = new StepLambda(2, 17);
			SingleInstanceFactory bindingW = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ContextServiceHelper.class), handlerJ, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingW);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingW), filterD);
			ServiceFactory4 provider2 = ServiceFactory4.PROVIDER_KIND_2;
			SingleInstanceFactory bindingX = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SearchScreen.class), provider2, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingX);
			}
			ServiceFactory4 provider3 = ServiceFactory4.PROVIDER_KIND_3;
			SingleInstanceFactory bindingY = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WidgetIdRef.class), provider3, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingY);
			}
			StepLambda handlerK = new StepLambda(2, 26);
			SingleInstanceFactory bindingZ = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PackResources.class), handlerK, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingZ);
			}
			StepLambda handlerL = new StepLambda(2, 27);
			SingleInstanceFactory bindingAA = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Scope2.class), handlerL, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAA);
			}
			StepLambda handlerM = new StepLambda(2, 28);
			SingleInstanceFactory bindingAB = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ReminderSection.class), handlerM, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAB);
			}
			StepLambda handlerN = new StepLambda(2, 29);
			SingleInstanceFactory bindingAC = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(IconEditor.class), handlerN, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAC);
			}
			ArgLambda providerJ = new ArgLambda(2, 0);
			SingleInstanceFactory bindingAD = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(InviteAcceptor.class), providerJ, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAD);
			}
			ServiceFactory4 provider4 = ServiceFactory4.PROVIDER_KIND_4;
			SingleInstanceFactory bindingAE = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ItemLauncherState.class), provider4, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAE);
			}
			// Step0 to Step6, except Step4, are applied from here on, each right after its own
			// binding. In total eight bindings receive a WizardStep option, Step0 to Step7, and
			// Step8 to Step23 are not used in this branch.
			WizardStep auxInitA = WizardStep.Step0;
			StepLambda invokerK = new StepLambda(2, 18);
			SingleInstanceFactory bindingAF = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SocialLinksHelper.class), invokerK, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAF);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingAF), auxInitA);
			WizardStep auxInitB = WizardStep.Step1;
			StepLambda handlerO = new StepLambda(2, 19);
			SingleInstanceFactory bindingAG = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(TrackingSection.class), handlerO, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAG);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingAG), auxInitB);
			ArgLambda providerK = new ArgLambda(2, 2);
			SingleInstanceFactory bindingAH = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(OptionsPrefs.class), providerK, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAH);
			}
			ArgLambda providerL = new ArgLambda(2, 3);
			SingleInstanceFactory bindingAI = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(IconShape.class), providerL, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAI);
			}
			WizardStep auxInitC = WizardStep.Step2;
			StepLambda invokerL = new StepLambda(2, 20);
			SingleInstanceFactory bindingAJ = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(NotificationSection.class), invokerL, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAJ);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingAJ), auxInitC);
			ArgLambda providerM = new ArgLambda(2, 4);
			SingleInstanceFactory bindingAK = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ThemeSection.class), providerM, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAK);
			}
			// Step3 goes on the LauncherHost binding, adding HostActivity as its secondary type.
			WizardStep auxInitD = WizardStep.Step3;
			StepLambda invokerM = new StepLambda(2, 9);
			SingleInstanceFactory bindingAL = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(LauncherHost.class), invokerM, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAL);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingAL), auxInitD);
			// Step5 goes on the WidgetSection binding, adding MarkerInterface as its secondary
			// type.
			WizardStep auxInitE = WizardStep.Step5;
			StepLambda invokerN = new StepLambda(2, 10);
			SingleInstanceFactory bindingAM = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WidgetSection.class), invokerN, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAM);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingAM), auxInitE);
			// Step6 goes on the ItemHolder binding and is the last option applied before the
			// branch returns.
			WizardStep auxInitF = WizardStep.Step6;
			StepLambda invokerO = new StepLambda(2, 11);
			SingleInstanceFactory bindingAN = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ItemHolder.class), invokerO, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, module, false).getFactory();
			if (active) {
				module.prepareForCreationAtStart(bindingAN);
			}
			OptionDSLKt.withOptions(new KoinDefinition(module, bindingAN), auxInitF);
			// Returns Unit once every binding is registered, because the module itself now holds
			// all the definitions.
			return result;
		}
		// Configures a permission dialog: shield icon, a message built by StringResolver from a
		// title and a body resource, and a grant button. This branch passes a null handler for
		// that button.
		case 9: {
			SurveySheet builder = (SurveySheet) input;
			ActivityLauncher.setIcon(builder, R.drawable.ic_ip_act_shield, true, 2);
			Context context = builder.context;
			CharSequence title = StringResolver.resolve(builder.context, R.string.dialog_permission_required_title, builder, R.string.usage_stats_permission_text);
			ActivityLauncher.setMessage(builder, title, false, false, 6);
			CharSequence positive = context.getText(R.string.button_grant_permission);
			ActivityLauncher.setPositiveButton(builder, positive, null, false, false, false, null, 62);
			// Passes null to setOnDialogClosed, so this branch attaches no callback for when the
			// sheet closes.
			builder.setOnDialogClosed(null);
			return result;
		}
		// Returns the title field exactly as stored, with no copy or formatting, for a caller that
		// maps an app entry to its title.
		case 10: {
			AppInfo item = (AppInfo) input;
			return item.title;
		}
		// Calls animate twice with the same 0.1f and 0 arguments. Only the middle argument
		// differs, 5 then 6.
		case 11: {
			AnimationHost animator = (AnimationHost) input;
			AnimationConfig.Companion companion = AnimationConfig.Companion;
			animator.animate(0.1f, 5, 0);
			animator.animate(0.1f, 6, 0);
			return result;
		}
		// Goes one level up the view tree. The parent is returned only when it is a View. A
		// detached view has a null parent, and the root view's parent is a ViewParent that is not
		// a View, so both cases give null.
		case 12: {
			View view = (View) input;
			ViewParent parent = view.getParent();
			return parent instanceof View ? (View) parent : null;
		}
		// Reads the LifecycleOwner stored under the view-tree lifecycle tag id. A missing tag, or
		// a tag of any other type, returns null instead of throwing.
		case 13: {
			View view = (View) input;
			Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
			return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
		}
		// Uses the view only for its context, then opens a fixed help article through
		// BrowserLauncher.
		case 14: {
			View view = (View) input;
			Context context = view.getContext();
			String url = "https://help.app.example/article/59-klwp-integration";
			BrowserLauncher.open(context, url);
			return result;
		}
		// Weather-location notice. Its title is set directly and the sheet's tag is set to
		// WEATHER_LOCATION before the message and the okay button are added.
		case 15: {
			SurveySheet builder = (SurveySheet) input;
			Context context = builder.context;
			CharSequence title = context.getText(R.string.weather_location);
			builder.setTitle(title);
			builder.tag = "WEATHER_LOCATION";
			CharSequence message = context.getText(R.string.weather_location_notice);
			ActivityLauncher.setMessage(builder, message, false, false, 6);
			CharSequence positive = context.getText(R.string.button_okay);
			ActivityLauncher.setPositiveButton(builder, positive, null, false, false, false, null, 62);
			builder.setOnDialogClosed(null);
			return result;
		}
		// Location-off prompt. Its message comes from StringResolver combining a title and a body
		// resource.
		case 16: {
			SurveySheet builder = (SurveySheet) input;
			Context context = builder.context;
			CharSequence message = StringResolver.resolve(builder.context, R.string.turn_on_location_title, builder, R.string.turn_on_location_message);
			ActivityLauncher.setMessage(builder, message, false, false, 6);
			CharSequence sectionA = context.getText(R.string.button_change_settings);
			// This is the only positive button in the class given an action,
			// SettingsActionHandler(3, 3, null). It is also the only one whose last argument is 30
			// instead of the 62 used by every other setPositiveButton call here.
			ActivityLauncher.setPositiveButton(builder, sectionA, null, false, false, false, new SettingsActionHandler(3, 3, null), 30);
			builder.setOnDialogClosed(null);
			return result;
		}
		// Locale.ROOT keeps the result independent of the device language. For example, under a
		// Turkish locale "TITLE" would lowercase with a dotless i, but with ROOT it always becomes
		// "title".
		case 17: {
			String str = (String) input;
			return str.toLowerCase(Locale.ROOT);
		}
		// Usage-tracking consent dialog. It has both a grant button and a no-thanks negative
		// button, and like kind 20 it does not call setOnDialogClosed.
		case 18: {
			SurveySheet builder = (SurveySheet) input;
			ActivityLauncher.setIcon(builder, R.drawable.ic_ip_act_shield, true, 2);
			Context context = builder.context;
			Object args = context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title);
			// The resource id comes from NPFog.d, and getString formats that string with the
			// tracking title as its single argument. Formatting calls toString on the
			// CharSequence, so any styling spans in that title are dropped.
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
		// Confirmation dialog for the wellbeing migration. The title is set before the sapling
		// icon, then a message and a confirm button are added.
		case 19: {
			SurveySheet builder = (SurveySheet) input;
			Context context = builder.context;
			CharSequence title = context.getText(R.string.are_you_sure);
			builder.setTitle(title);
			ActivityLauncher.setIcon(builder, R.drawable.ic_ip_act_sapling, true, 2);
			CharSequence message = context.getText(R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice);
			ActivityLauncher.setMessage(builder, message, false, false, 6);
			CharSequence positive = context.getText(R.string.button_confirm);
			ActivityLauncher.setPositiveButton(builder, positive, null, false, false, false, null, 62);
			builder.setOnDialogClosed(null);
			return result;
		}
		// Thank-you dialog with a heart icon and a single okay button. No closed callback is set
		// here.
		case 20: {
			SurveySheet builder = (SurveySheet) input;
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
		// Forwards straight to refresh, so any exception it throws reaches the caller of
		// transform.
		case 21: {
			RefreshTarget target = (RefreshTarget) input;
			target.refresh();
			return result;
		}
		// Returns the simple name of the runtime class. For example, a Navigator instance gives
		// "Navigator" with no package prefix, and a null input throws NullPointerException at
		// getClass.
		case 22: {
			Object named = input;
			Class cls = named.getClass();
			return cls.getSimpleName();
		}
		// Builds an inline title. The first append adds a single space carrying a
		// CenteredImageSpan with flags 0, so the icon is drawn in place of that space. The text
		// resolved through NPFog.d follows after the separator.
		case 23: {
			Context context = (Context) input;
			SpannableStringBuilder builder = new SpannableStringBuilder();
			CenteredImageSpan.Companion companion = CenteredImageSpan.Companion;
			// 1.2f and true are passed to CenteredImageSpan exactly as written, and the drawable
			// is loaded from the given context's resources.
			Object span = new CenteredImageSpan(ContextCompat.getDrawable(context, R.drawable.ic_ip_app_dralalio_launcher), 1.2f, true);
			builder.append(" ", span, 0);
			// narrow no-break space between the icon and the text
			builder.append('\u202f');
			String title = context.getString(NPFog.d(2124030637));
			builder.append(title);
			return builder;
		}
		// Loads the music category icon and resolves the theme's onBackgroundColor attribute to a
		// color through TextFormatter. It then returns the DrawableCompat-wrapped drawable tinted
		// with that color.
		case 24: {
			Context context = (Context) input;
			Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_ip_cat_music);
			int color = TextFormatter.resolveAttrColor(context, R.attr.onBackgroundColor, null, 6);
			// Tinting goes through the wrapper returned by DrawableCompat.wrap, and that wrapper,
			// not the drawable from getDrawable, is what the caller gets back.
			Drawable drawableWrapped = DrawableCompat.wrap(drawable);
			DrawableCompat.setTint(drawableWrapped, color);
			return drawableWrapped;
		}
		case 25: {
			Object popup = input; // a QuickReplyPopup (no WizardStep is built with kind 25)
			return result;
		}
		case 26: {
			// reportError never returns normally
			StringResolver.reportError(input);
			// The branch must end without falling into the default case. Throwing null ends it,
			// and would raise NullPointerException if control ever got this far.
			throw null;
		}
		// Any kind with no case of its own ends up here, for example 27 from the boolean
		// constructor. The input must be a LauncherObserver, whose onChanged is called.
		default: {
			LauncherObserver observer = (LauncherObserver) input;
			observer.onChanged();
			return result;
		}
		}
	}

	/**
	 * One shared arity-1 instance per kind 0 to 23. Because kind is final, each field always runs
	 * the same branch, so callers can reuse these instead of building new objects.
	 */
	public static final WizardStep Step0 = new WizardStep(1, 0);
	public static final WizardStep Step1 = new WizardStep(1, 1);
	public static final WizardStep Step2 = new WizardStep(1, 2);
	public static final WizardStep Step3 = new WizardStep(1, 3);
	public static final WizardStep Step4 = new WizardStep(1, 4);
	public static final WizardStep Step5 = new WizardStep(1, 5);
	public static final WizardStep Step6 = new WizardStep(1, 6);
	public static final WizardStep Step7 = new WizardStep(1, 7);
	/**
	 * Step8 holds the module-filling branch, a single callback that fills a Koin Module with all
	 * of kind 8's bindings.
	 */
	public static final WizardStep Step8 = new WizardStep(1, 8);
	/**
	 * Step9 and the fields after it hold the dialog, view, string and drawable branches for
	 * callers that need those callbacks without a new allocation.
	 */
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
