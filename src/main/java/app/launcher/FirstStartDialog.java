/*
 * Runs the first-start screen that is laid over the home activity until the terms are accepted.
 * The constructor inflates a daylight or dark layout, adds a tinted overlay behind it with both
 * hidden, hides the navigation bar and starts watching the session's loading state. Once the
 * layout is measured, onGlobalLayout builds the clickable terms and privacy text and wires the
 * accept, skip and footer clicks. destroy puts the system UI back, then slides the content and
 * three coloured layers down in a staggered exit and removes each view when its animation ends.
 * onTermsAccepted and destroy both require the session to be marked accepted and throw otherwise.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import np.NPFog;
import kotlin.text.StringsKt;

/**
 * The host activity calls back through the listener interface because the constructor adds this
 * dialog to its systemUiListeners, and destroy takes it off again.
 */
public final class FirstStartDialog extends BaseDialog implements View.OnSystemUiVisibilityChangeListener {

  public static final FirstStartDialogCompanion Companion = new FirstStartDialogCompanion();
  public final HomeActivity homeActivity;
  public final ViewGroup rootView;
  public final InstantFactory settings;
  public final StateHolder stateHolder;
  /**
   * Holds three colour ints in a fixed order: index 2 tints overlayView in the constructor, and
   * indexes 0 and 1 tint the two extra layers that destroy creates.
   */
  public final ArrayList colors;
  public final AppCache launcherState;
  public final IconEditor appLauncher;
  public final HostActivity appLauncherState;
  public final ProgressBar progressBar;
  public final TextView termsView;
  public final TextView acceptButton;
  public final TextView skipButton;
  public final View acceptCheckbox;
  public final View overlayView;
  public final LottieAnimationView lottieView;
  public final TextView footerView;
  /**
   * Fixed once from the daylight setting and handed back by getLayoutRes.
   */
  public final int layoutResId;

  public FirstStartDialog(
      BaseActivity2 baseActivity,
      SessionStarter sessionStarter,
      Payload payload,
      InstantFactory settings,
      StateHolder stateHolder,
      AppCache launcherState,
      IconEditor appLauncher,
      HostActivity appLauncherState
  ) {
    super(baseActivity, sessionStarter, payload);
    this.settings = settings;
    this.stateHolder = stateHolder;
    this.launcherState = launcherState;
    this.appLauncher = appLauncher;
    this.appLauncherState = appLauncherState;

    AppCompanion.Companion.getClass();
    this.layoutResId = DeviceInfo.isDaylightMode() ? R.layout.first_start_dialog_daylight : R.layout.first_start_dialog;
    this.rootView = this.inflateLayout();

    LottieAnimationView lottieView = (LottieAnimationView) this.rootView.findViewById(
        NPFog.d(2122457226));
    this.lottieView = lottieView;
    ProgressBar progressBar = (ProgressBar) this.rootView.findViewById(NPFog.d(2122457885));
    this.progressBar = progressBar;
    View acceptCheckbox = this.rootView.findViewById(NPFog.d(2122458003));
    this.acceptCheckbox = acceptCheckbox;
    View partnersFooterView = this.inflater.inflate(NPFog.d(2122654060), this.container, false);
    this.overlayView = partnersFooterView;
    TextView acceptButton = (TextView) this.rootView.findViewById(NPFog.d(2122457474));
    this.acceptButton = acceptButton;
    TextView skipButton = (TextView) this.rootView.findViewById(NPFog.d(2122457475));
    this.skipButton = skipButton;
    TextView footerView = (TextView) this.rootView.findViewById(NPFog.d(2122458071));
    this.footerView = footerView;
    TextView termsView = (TextView) this.rootView.findViewById(NPFog.d(2122457210));
    this.termsView = termsView;
    homeActivity = (HomeActivity) baseActivity;

    int[] colorsArray;

    // Each palette has exactly three entries, because colors is read at indexes 0, 1 and 2.
    if (DeviceInfo.isDaylightMode()) {
      colorsArray = new int[]{R.color.grey_600, R.color.grey_400, R.color.white};
    } else {
      colorsArray = new int[]{R.color.niagara_spring, R.color.niagara_river, R.color.niagara_ocean};
    }

    BaseActivity2 context = this.context;
    ArrayList arrayList = new ArrayList(colorsArray.length);
    int index = 0;

    // The loop resolves the resource ids to colour ints in array order, so each list index matches
    // the palette position.
    for (int length = colorsArray.length; index < length; ++index) {
      arrayList.add(Integer.valueOf(ContextCompat.getColor(context, colorsArray[index])));
    }

    this.colors = arrayList;
    // Index 2 gives white in daylight mode and niagara_ocean otherwise.
    ResultUtils.applyColor(this.overlayView, ((Number) this.colors.get(2)).intValue());
    this.overlayView.setAlpha(0.0F);
    // The overlay starts fully transparent and the content INVISIBLE (value 4), which keeps its
    // layout space, so neither can be seen at first.
    this.rootView.setVisibility(4);
    this.container.addView(this.overlayView, 0);
    LoadingState loadingState = ((SessionStarter) this.argument).loadingState;
    FirstStartAction observer = new FirstStartAction(this, 0);
    ObserverWrapper lifecycleObserver = new ObserverWrapper(2, observer);
    loadingState.observe(baseActivity, lifecycleObserver);
    HomeActivity hostActivity = this.homeActivity;
    // destroy reverses this registration and the searchVisible flag. The two must stay paired, or
    // the activity's list keeps a reference to a finished dialog.
    hostActivity.systemUiListeners.add(this);
    hostActivity.searchVisible = true;
    // Hide the navigation bar.
    View decorView = hostActivity.getWindow().getDecorView();
    // OR-ing keeps every flag that is already set and adds only the hide-navigation bit.
    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 2);
    hostActivity.updateSystemUi();
  }

  /**
   * The precondition is that the session is already accepted. In daylight mode the work runs as a
   * coroutine job. Otherwise a StartupTask is built from three parts of settings and given to
   * appLauncher, and a DialogRunnable is posted so it runs on a later pass of the UI thread's
   * queue, not inside this call.
   */
  public final void onTermsAccepted() {
    SessionStarter sessionStarter = (SessionStarter) this.argument;
    if (!sessionStarter.accepted) {
      throw new IllegalStateException("Check failed.".toString());
    } else {
      AppCompanion.Companion.getClass();
      if (DeviceInfo.isDaylightMode()) {
        AcceptTermsJob job = new AcceptTermsJob(this, null);
        CoroutineLauncher.launch(this.scope, null, job, 3);
      } else {
        InstantFactory factory = this.settings;
        AboutStore aboutStore = factory.aboutStore;
        ItemLauncherState itemState = factory.itemState;
        DialogManager dialogManager = factory.dialogManager;
        StartupTask startupTask = new StartupTask(sessionStarter, dialogManager,
            aboutStore, itemState);
        this.appLauncher.start(startupTask);
        Handler handler = this.container.getHandler();
        final DialogRunnable run = new DialogRunnable(this, 0);
        handler.post(run);
      }
    }
  }

  @Override
  public final int getLayoutRes() {
    return this.layoutResId;
  }

  /**
   * The animation moves the view straight down by the container's full height, measured at call
   * time. For example, with a height of 2000 px and an offset of 200, the view stays still for 200
   * ms and then travels 2000 px until 1700 ms. A height of zero gives no movement.
   */
  public final TranslateAnimation createSlideAnimation(int offset) {
    TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F,
        (float) this.container.getHeight());
    animation.setInterpolator(Interpolators.EXIT);
    animation.setDuration((long) 1500);
    animation.setStartOffset((long) offset);
    return animation;
  }

  @Override
  public final void destroy() {
    // The system UI state is restored first and unconditionally, even when the activity is already
    // destroyed or the check below throws.
    super.destroy();
    HomeActivity launcherHost = this.homeActivity;
    launcherHost.systemUiListeners.remove(this);
    launcherHost.searchVisible = false;
    // Show the navigation bar again.
    View decorView = launcherHost.getWindow().getDecorView();
    // The AND clears only the hide-navigation bit and leaves the other visibility flags alone.
    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~2);
    launcherHost.updateSystemUi();
    Activity hostActivity = (BaseActivity2) this.activity;
    // When the host activity is already destroyed, the exit animation is skipped entirely.
    if (!hostActivity.isDestroyed()) {
      if (!((SessionStarter) this.argument).accepted) {
        throw new IllegalStateException(
            "Tried to destroy first start dialog before accepting terms".toString());
      }

      LayoutInflater inflater = hostActivity.getLayoutInflater();
      int overlayLayout = NPFog.d(2122654060);
      // Two more copies of the overlay layout are made, tinted with colors 0 and 1.
      View firstStartOverlayView1 = inflater.inflate(overlayLayout, this.container, false);
      View firstStartOverlayView2 = inflater.inflate(overlayLayout, this.container, false);
      ResultUtils.applyColor(firstStartOverlayView1, ((Number) this.colors.get(0)).intValue());
      ResultUtils.applyColor(firstStartOverlayView2, ((Number) this.colors.get(1)).intValue());

      ViewGroup container = this.container;
      // Both are inserted at index 0, so the final order from bottom up is view1, view2,
      // overlayView, then the content. Later children draw on top.
      container.addView(firstStartOverlayView2, 0);
      container.addView(firstStartOverlayView1, 0);

      // The content and overlayView leave at 0 ms, view2 at 100 ms and view1 at 200 ms, all over
      // 1500 ms. Each deeper layer therefore trails the one above it, and the last one finishes at
      // 1700 ms.
      TranslateAnimation rootViewAnimation = this.createSlideAnimation(0);
      final TranslateAnimation animatedOverlayAnimation = this.createSlideAnimation(0);
      final TranslateAnimation animatedView1Animation = this.createSlideAnimation(100);
      final TranslateAnimation animatedView2Animation = this.createSlideAnimation(200);

      this.rootView.startAnimation(rootViewAnimation);
      this.overlayView.startAnimation(animatedOverlayAnimation);
      firstStartOverlayView2.startAnimation(animatedView1Animation);
      firstStartOverlayView1.startAnimation(animatedView2Animation);
      rootViewAnimation.setAnimationListener(new RemoveViewOnAnimationEnd(this, 0));
      animatedOverlayAnimation.setAnimationListener(new RemoveViewOnAnimationEnd(this, 1));
      // Each listener is given the exact layer whose animation it watches, so every view is
      // removed when its own slide ends.
      animatedView1Animation.setAnimationListener(
          new ViewRemovalListener(this, firstStartOverlayView2, 0));
      animatedView2Animation.setAnimationListener(
          new ViewRemovalListener(this, firstStartOverlayView1, 1));
    }
  }

  @Override
  public final void onGlobalLayout() {
    super.onGlobalLayout();
    FirstStartLayoutJob job = new FirstStartLayoutJob(this, null);
    CoroutineLauncher.launch(this.scope, null, job, 3);
    // Set up terms & privacy policy links
    TextView termsView = (TextView) this.rootView.findViewById(NPFog.d(2122457210));
    ChangeFlag flag = new ChangeFlag();
    CallbackLinkSpan termsUrl = new CallbackLinkSpan(
        new FirstStartAction(this, 1)
    );
    CallbackLinkSpan privacyUrl = new CallbackLinkSpan(
        new FirstStartAction(this, 2)
    );
    Context context = this.context;
    String termsLink = context.getString(R.string.terms_privacy_policy);
    String privacyPolicyLink = context.getString(NPFog.d(2124031029));
    Object[] formatArgs = new Object[]{context.getString(NPFog.d(2124031031)), termsLink,
        privacyPolicyLink};
    // The two link strings are found by their first exact-case match in the formatted text. If
    // either is missing, indexOf returns -1 and setSpan throws. For example, if termsLink were
    // "Terms" starting at index 9, its span would cover 9 to 14.
    String text = context.getString(NPFog.d(2124031028), formatArgs);
    int privacyPolicyLinkStartIndex = StringsKt.indexOf(
        text,
        privacyPolicyLink, 0, false);
    int termsLinkStartIndex = StringsKt.indexOf(
        text,
        termsLink, 0, false);
    SpannableStringBuilder builder = new SpannableStringBuilder(text);

    // Each span's end is exclusive, so it covers exactly the matched characters.
    builder.setSpan(termsUrl, termsLinkStartIndex, termsLink.length() + termsLinkStartIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(privacyUrl, privacyPolicyLinkStartIndex,
        privacyPolicyLink.length() + privacyPolicyLinkStartIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    // Without LinkMovementMethod, the TextView does not pass taps on to the link spans.
    termsView.setMovementMethod(LinkMovementMethod.getInstance());
    termsView.setText(builder, TextView.BufferType.SPANNABLE);

    // The accept handler receives the same ChangeFlag that was created above.
    ClickDispatcher acceptClick = new ClickDispatcher(flag, 2, this);
    acceptButton.setOnClickListener(acceptClick);
    final BackClickListener skipClick = new BackClickListener(3, this);
    skipButton.setOnClickListener(skipClick);
    // GUESS: the footer offers a restore on a fresh install (FirstStartAction 3).
    footerView.setText(R.string.restore_backup);
    // Every tap creates a new FirstStartAction in mode 3 and invokes it with the tapped view.
    footerView.setOnClickListener(view -> new FirstStartAction(this, 3).invoke(view));
  }

  @Override
  public final void onSystemUiVisibilityChange(int visibility) {
    // When the fullscreen bit is set, the skip button fades out over 250 ms. When it is clear, the
    // button fades back in over 300 ms. Calling animate() again replaces any alpha fade that is
    // still running, and ViewPropertyAnimator starts on its own without a start() call.
    boolean hasButton = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN;
    if (!hasButton) {
      this.skipButton.animate().alpha(1.0F).setInterpolator(Interpolators.ENTER)
          .setDuration((long) 300);
    } else {
      this.skipButton.animate().alpha(0.0F).setInterpolator(Interpolators.EXIT)
          .setDuration((long) 250);
    }
  }
}
