package app.launcher;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;

import dralalio.launcher.R;

import np.NPFog;

/**
 * Relies on the context and key fields inherited from BasePrefScreen, both set through the
 * constructor.
 */
public final class LicensesPreference extends BasePrefScreen {
	@Override
	public final PrefScreenResult buildScreen(BaseActivity2 activity, PrefScreenBuilder parentBuilder) {
		// The child builder takes this screen's key and the parent builder, and the title and
		// sub-screen flag are set on it before any entry is created.
		PrefScreenBuilder screenBuilder = new PrefScreenBuilder(parentBuilder, this.key);
		screenBuilder.titleRes = R.string.pref_licenses;
		screenBuilder.isSubScreen = true;
		Context context = this.context;
		// Parses an HTML string resource once. This single Spannable object then becomes the body
		// of most entries, so a span set on it shows in all of them.
		Spannable spannable = SpannableString.valueOf(Html.fromHtml(context.getString(NPFog.d(2124030938))));
		// Center-aligns characters 0 to 70 with no span flags. The parsed text must be at least 70
		// characters long, or setSpan throws IndexOutOfBoundsException and building the screen
		// fails.
		spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 70, 0);
		// First link of the chain, created directly because there is no earlier entry to hand to
		// appendAndCreate.
		ExpandableTextPreference aosp = new ExpandableTextPreference("license_aosp");
		aosp.titleRes = R.string.license_aosp;
		aosp.authorRes = R.string.license_aosp_author;
		aosp.text = spannable;
		// Each call adds the previous entry to the screen and starts the next one with the given key.
		ExpandableTextPreference androidx = HashUtils.appendAndCreate(screenBuilder, aosp, "license_androidx");
		androidx.titleRes = R.string.license_androidx;
		androidx.authorRes = R.string.license_androidx_author;
		androidx.text = spannable;
		// To insert an entry, pass the preceding variable to its appendAndCreate call and pass the
		// new variable to the next call. The order of this chain is the order in which entries
		// reach the builder.
		ExpandableTextPreference bounceSound = HashUtils.appendAndCreate(screenBuilder, androidx, "license_arcade_game_bounce_sound");
		bounceSound.titleRes = R.string.license_arcade_game_bounce_sound_sound;
		bounceSound.authorRes = R.string.license_arcade_game_bounce_sound_sound_author;
		// Sets textRes instead of text, so the body comes from a resource id rather than a Spanned
		// built in this method; the coin flip sound and cronet entries use the same form.
		bounceSound.textRes = R.string.license_arcade_game_bounce_sound_sound_text;
		ExpandableTextPreference coil = HashUtils.appendAndCreate(screenBuilder, bounceSound, "license_coil");
		coil.titleRes = R.string.license_coil;
		coil.authorRes = R.string.license_coil_author;
		coil.text = spannable;
		ExpandableTextPreference coinFlipSound = HashUtils.appendAndCreate(screenBuilder, coil, "license_coin_flip_sound");
		coinFlipSound.titleRes = R.string.license_coin_flip_sound;
		coinFlipSound.authorRes = R.string.license_coin_flip_sound_author;
		coinFlipSound.textRes = R.string.license_coin_flip_sound_text;
		ExpandableTextPreference cronet = HashUtils.appendAndCreate(screenBuilder, coinFlipSound, "license_cronet");
		cronet.titleRes = R.string.license_cronet;
		cronet.authorRes = R.string.license_cronet_authors;
		cronet.textRes = R.string.license_cronet_text;
		ExpandableTextPreference evalEx = HashUtils.appendAndCreate(screenBuilder, cronet, "license_eval_ex");
		evalEx.titleRes = R.string.license_eval_ex;
		evalEx.authorRes = R.string.license_eval_ex_author;
		evalEx.text = spannable;
		ExpandableTextPreference featherIcons = HashUtils.appendAndCreate(screenBuilder, evalEx, "license_feather_icons");
		featherIcons.titleRes = R.string.license_feather_icons;
		featherIcons.authorRes = R.string.license_feather_icons_author;
		featherIcons.text = this.getCopyrightText(R.string.license_feather_icons_copyright);
		ExpandableTextPreference firebase = HashUtils.appendAndCreate(screenBuilder, featherIcons, "license_firebase");
		firebase.titleRes = R.string.license_firebase;
		firebase.authorRes = R.string.license_firebase_author;
		firebase.text = spannable;
		ExpandableTextPreference fluentIcons = HashUtils.appendAndCreate(screenBuilder, firebase, "license_fluent_icons");
		fluentIcons.titleRes = R.string.license_fluent_icons;
		fluentIcons.authorRes = R.string.license_fluent_icons_author;
		fluentIcons.text = this.getCopyrightText(R.string.license_fluent_icons_copyright);
		ExpandableTextPreference jwtDecode = HashUtils.appendAndCreate(screenBuilder, fluentIcons, "license_jwt_decode");
		jwtDecode.titleRes = R.string.license_jwt_decode;
		jwtDecode.authorRes = R.string.license_jwt_decode_author;
		jwtDecode.text = this.getCopyrightText(R.string.license_jwt_decode_copyright);
		ExpandableTextPreference koin = HashUtils.appendAndCreate(screenBuilder, jwtDecode, "license_koin");
		koin.titleRes = R.string.license_koin;
		koin.authorRes = R.string.license_koin_author;
		koin.text = spannable;
		ExpandableTextPreference kotlin = HashUtils.appendAndCreate(screenBuilder, koin, "license_kotlin");
		kotlin.titleRes = R.string.license_kotlin;
		kotlin.authorRes = R.string.license_kotlin_author;
		kotlin.text = spannable;
		ExpandableTextPreference launcher3 = HashUtils.appendAndCreate(screenBuilder, kotlin, "license_launcher_3");
		launcher3.titleRes = R.string.license_launcher_3;
		launcher3.authorRes = R.string.license_launcher_3_author;
		launcher3.text = spannable;
		ExpandableTextPreference libsu = HashUtils.appendAndCreate(screenBuilder, launcher3, "license_libsu");
		libsu.titleRes = R.string.license_libsu;
		libsu.authorRes = R.string.license_libsu_author;
		libsu.text = spannable;
		ExpandableTextPreference localePlugin = HashUtils.appendAndCreate(screenBuilder, libsu, "license_locale_plugin");
		localePlugin.titleRes = R.string.license_locale_plugin;
		localePlugin.authorRes = R.string.license_locale_plugin_author;
		localePlugin.text = spannable;
		ExpandableTextPreference loopingLayout = HashUtils.appendAndCreate(screenBuilder, localePlugin, "license_looping_layout");
		loopingLayout.titleRes = R.string.license_looping_layout;
		loopingLayout.authorRes = R.string.license_looping_layout_author;
		loopingLayout.text = spannable;
		ExpandableTextPreference lottie = HashUtils.appendAndCreate(screenBuilder, loopingLayout, "license_lottie");
		lottie.titleRes = R.string.license_lottie;
		lottie.authorRes = R.string.license_lottie_author;
		lottie.text = spannable;
		ExpandableTextPreference materialComponents = HashUtils.appendAndCreate(screenBuilder, lottie, "license_material_components");
		materialComponents.titleRes = R.string.license_material_components;
		materialComponents.authorRes = R.string.license_material_components_author;
		materialComponents.text = spannable;
		ExpandableTextPreference dotsIndicator = HashUtils.appendAndCreate(screenBuilder, materialComponents, "license_dots_indicator");
		dotsIndicator.titleRes = R.string.license_dots_indicator;
		dotsIndicator.authorRes = R.string.license_dots_indicator_author;
		dotsIndicator.text = spannable;
		ExpandableTextPreference muzei = HashUtils.appendAndCreate(screenBuilder, dotsIndicator, "license_muzei");
		muzei.titleRes = R.string.license_muzei;
		muzei.authorRes = R.string.license_muzei_author;
		muzei.text = spannable;
		ExpandableTextPreference modernAndroidPreferences = HashUtils.appendAndCreate(screenBuilder, muzei, "license_modern_android_preferences");
		modernAndroidPreferences.titleRes = R.string.license_modern_android_preferences;
		modernAndroidPreferences.authorRes = R.string.license_modern_android_preferences_author;
		modernAndroidPreferences.text = spannable;
		ExpandableTextPreference okHttp = HashUtils.appendAndCreate(screenBuilder, modernAndroidPreferences, "license_ok_http");
		okHttp.titleRes = R.string.license_ok_http;
		okHttp.authorRes = R.string.license_ok_http_author;
		okHttp.text = spannable;
		ExpandableTextPreference oklab = HashUtils.appendAndCreate(screenBuilder, okHttp, "license_oklab");
		oklab.titleRes = R.string.license_oklab;
		oklab.authorRes = R.string.license_oklab_author;
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		spannableStringBuilder.append(Html.fromHtml(context.getString(NPFog.d(2124030469))));
		spannableStringBuilder.append(this.getCopyrightText(R.string.license_oklab_copyright));
		oklab.text = spannableStringBuilder;
		ExpandableTextPreference phosphor = HashUtils.appendAndCreate(screenBuilder, oklab, "license_phosphor");
		phosphor.titleRes = R.string.license_phosphor_icons;
		phosphor.authorRes = R.string.license_phosphor_icons_author;
		phosphor.text = this.getCopyrightText(R.string.license_phosphor_icons_copyright);
		ExpandableTextPreference roundedImageView = HashUtils.appendAndCreate(screenBuilder, phosphor, "license_rounded_image_view");
		roundedImageView.titleRes = R.string.license_rounded_plaid;
		roundedImageView.authorRes = R.string.license_rounded_plaid_author;
		roundedImageView.text = spannable;
		ExpandableTextPreference plaid = HashUtils.appendAndCreate(screenBuilder, roundedImageView, "license_plaid");
		plaid.titleRes = R.string.license_rounded_image_view;
		plaid.authorRes = R.string.license_rounded_image_view_author;
		plaid.text = spannable;
		ExpandableTextPreference timber = HashUtils.appendAndCreate(screenBuilder, plaid, "license_timber");
		timber.titleRes = R.string.license_timber;
		timber.authorRes = R.string.license_timber_author;
		timber.text = spannable;
		// appendAndCreate only adds the entry it is given, so the final entry has to be added here
		// or it would be missing from the screen.
		screenBuilder.add(timber);
		// Builds the child screen and registers it with the parent before returning it, so the
		// caller gets the same object already attached.
		PrefScreenResult result = screenBuilder.build();
		parentBuilder.add(result);
		return result;
	}

	@Override
	public final String getKey() {
		// Returns null rather than the key given to the constructor; buildScreen reads the key
		// field directly instead.
		return null;
	}

	public final Spanned getCopyrightText(int resId) {
		Context context = this.context;
		Object[] formatArgs = new Object[]{context.getString(resId)};
		return Html.fromHtml(context.getString(NPFog.d(2124030479), formatArgs));
	}

	/**
	 * Passes the screen context and key to BasePrefScreen, which supplies the context and key
	 * fields that buildScreen uses.
	 */
	public LicensesPreference(ScreenContext2 screenContext, String key) {
		super(screenContext, key);
	}
}
