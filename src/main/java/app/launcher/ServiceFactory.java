/*
 * Provides the shared instances, builders and serializers the app needs, using one class instead
 * of one per value. Each public constant is a ServiceFactory holding a fixed index, and create()
 * switches on that index to produce its value. Every constant passes arity 0 to LambdaBase. Cases
 * that call new, or that read Locale.getDefault, build a fresh object on each call, so callers
 * that need one shared value must keep the first result themselves. Index 29 and any index above
 * 28 reach the default branch.
 */
package app.launcher;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.LruCache;
import android.util.Patterns;
import android.view.Choreographer;

import androidx.dynamicanimation.animation.SpringForce;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.Unit;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlin.collections.CollectionsKt;
import dralalio.launcher.backend.takeout.model.TakeoutRequestError;

/**
 * Shared factory lambdas; each instance creates the value selected by its index.
 */
public final class ServiceFactory extends LambdaBase implements Creator {
    public static final ServiceFactory CHOREOGRAPHER = new ServiceFactory(0, 0);
    public static final ServiceFactory UNIT = new ServiceFactory(0, 1);
    public static final ServiceFactory LOCALE_DATE = new ServiceFactory(0, 2);
    public static final ServiceFactory LOCALE_TIME = new ServiceFactory(0, 3);
    public static final ServiceFactory UNIT_4 = new ServiceFactory(0, 4);
    public static final ServiceFactory ATOMIC_BOOLEAN = new ServiceFactory(0, 5);
    public static final ServiceFactory GRAYSCALE_FILTER = new ServiceFactory(0, 6);
    public static final ServiceFactory UNIT_7 = new ServiceFactory(0, 7);
    public static final ServiceFactory NS_PROVIDER = new ServiceFactory(0, 8);
    public static final ServiceFactory ALLOWED_PACKAGES = new ServiceFactory(0, 9);
    public static final ServiceFactory SHORTCUT_PROVIDER = new ServiceFactory(0, 10);
    public static final ServiceFactory ITEM_FIELD = new ServiceFactory(0, 11);
    public static final ServiceFactory FOLDER_FIELD = new ServiceFactory(0, 12);
    public static final ServiceFactory WIDGET_FIELD = new ServiceFactory(0, 13);
    public static final ServiceFactory MAP_VALUE_FIELD = new ServiceFactory(0, 14);
    public static final ServiceFactory VIEW_FIELD = new ServiceFactory(0, 15);
    public static final ServiceFactory FOLDER_INSTANCE = new ServiceFactory(0, 16);
    public static final ServiceFactory SPRING = new ServiceFactory(0, 17);
    public static final ServiceFactory RANGE = new ServiceFactory(0, 18);
    public static final ServiceFactory HELP_TEXT = new ServiceFactory(0, 19);
    public static final ServiceFactory SUB_SCREEN_BUILDER = new ServiceFactory(0, 20);
    public static final ServiceFactory PRO_LICENSE_DESCRIPTOR = new ServiceFactory(0, 21);
    public static final ServiceFactory SECRET_COMMANDS = new ServiceFactory(0, 22);
    public static final ServiceFactory EXTRA_PROVIDER = new ServiceFactory(0, 23);
    public static final ServiceFactory UNIT_24 = new ServiceFactory(0, 24);
    public static final ServiceFactory LRU_CACHE = new ServiceFactory(0, 25);
    public static final ServiceFactory WHITESPACE_PATTERN = new ServiceFactory(0, 26);
    public static final ServiceFactory TAKEOUT_ERROR = new ServiceFactory(0, 27);
    public static final ServiceFactory WEB_URL_MATCHER = new ServiceFactory(0, 28);
    public static final ServiceFactory RESERVED = new ServiceFactory(0, 29);

    /**
     * Chooses the branch in create(); it is fixed at construction, so one instance always produces
     * the same kind of value.
     */
    public final int index;

    public ServiceFactory(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public Object create() {
        // Cases 1, 4, 7 and 24 return this same Unit singleton.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // Choreographer.getInstance is per thread and needs a Looper on the calling
                // thread, so create() must run on such a thread for this index.
                return Choreographer.getInstance();
            case 1:
                return unit;
            case 2:
                // The default locale is read on every call, so a locale change after startup
                // affects only later results.
                return DateFormats.forPattern(Locale.getDefault(), DateFormats.dateSkeleton());
            case 3:
                return DateFormats.forPattern(Locale.getDefault(), DateFormats.timeSkeleton());
            case 4:
                return unit;
            case 5:
                return new AtomicBoolean();
            case 6:
                GrayscaleBitmapDrawable.Companion.getClass();
                ColorMatrix colorMatrix = new ColorMatrix();
                ColorMatrix colorMatrix2 = new ColorMatrix();
                colorMatrix2.setSaturation(0.0f);
                float[] array = colorMatrix.getArray();
                // Entries 0, 6 and 12 scale red, green and blue, and 4, 9 and 14 add an offset,
                // mapping each channel c to c * 0.5 + 127.5, so 0 becomes 127.5 and 255 stays 255;
                // alpha is untouched.
                array[0] = 0.5f;
                array[6] = 0.5f;
                array[12] = 0.5f;
                array[4] = 127.5f;
                array[9] = 127.5f;
                array[14] = 127.5f;
                // preConcat applies the brightening matrix first and the zero-saturation matrix
                // second, so the result is a light, washed-out grey.
                colorMatrix2.preConcat(colorMatrix);
                return new ColorMatrixColorFilter(colorMatrix2);
            case 7:
                return unit;
            case 8:
                return new NsProvider();
            case 9:
                // A fixed list of three package names, built anew on each call.
                return CollectionsKt.listOf(new String[]{"dralalio.launcher", "rk.android.app.shortcutmaker", "rk.android.app.themedicons"});
            case 10:
                return new ShortcutProvider();
            case 11:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 12:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 13:
                // Unlike the neighbouring cases, this builds a primitive string descriptor by
                // serial name rather than taking one from a serializer singleton.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 14:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 15:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 16:
                return JsonNullSerializer.INSTANCE;
            case 17:
                // The spring rests at 0; a damping ratio of 0.75 is below 1, so the motion
                // overshoots slightly before settling, and stiffness 200 sets its speed.
                SpringForce spring = new SpringForce(0.0f);
                spring.setDampingRatio(0.75f);
                spring.setStiffness(200.0f);
                return spring;
            case 18:
                // kotlinx.coroutines treats a capacity of Integer.MAX_VALUE as an unlimited
                // buffer, so senders are not held back by the SUSPEND overflow policy.
                return kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
            case 19:
                return "A screen with key 'root' cannot be added as a sub-screen!\nIf you are trying to add a sub-screen to your preferences model,\nuse the `subScreen {}` function.";
            case 20:
                return new PrefScreenBuilder((android.content.Context) null, null).build();
            case 21:
                ProLicenseType[] proLicenseTypeEntries = ProLicenseType.values();
                // Serial names match enum constants by position in values(), so reordering
                // ProLicenseType would give a constant the wrong name.
                String[] serialNames = {"lifetime", "yearly"};
                Annotation[][] annotationsGroup = {null, null};
                return EnumsKt.createMarkedEnumSerializer("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType", proLicenseTypeEntries, serialNames, annotationsGroup);
            case 22:
                return new CommandHolder(new CommandEntry(0, "Secret commands", 0L, 0, 0, 29));
            case 23:
                return new ExtraProvider();
            case 24:
                return unit;
            case 25:
                // With the default sizeOf of 1 per entry, the cache holds at most 64 entries
                // before evicting the least recently used.
                return new LruCache(64);
            case 26:
                // Matches runs of one or more whitespace characters, so splitting "a  b" on it
                // gives "a" and "b" with no empty piece between them.
                return Pattern.compile("\\s+");
            case 27:
                TakeoutRequestError[] takeoutErrorEntries = TakeoutRequestError.values();
                return new EnumSerializer("dralalio.launcher.backend.takeout.model.TakeoutRequestError", takeoutErrorEntries);
            case 28:
                Pattern pattern = Patterns.WEB_URL;
                // Wraps Android's web URL pattern in a Kotlin Regex for use with the Kotlin text
                // API.
                return new kotlin.text.Regex(pattern);
            default:
                try {
                    // androidx.window's extension backend (WindowInfoTracker.extensionBackend's lazy
                    // initializer: safe layout component, then the backend for the vendor API level).
                    return androidx.window.layout.WindowInfoTracker.Companion.getExtensionBackend$window_release();
                } catch (Throwable th) {
                    // Any failure while getting the backend, including errors, leaves the caller
                    // with null instead of an exception.
                    return null;
                }
        }
    }
}
