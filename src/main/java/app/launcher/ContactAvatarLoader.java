/*
 * Coroutine body that builds the avatar drawable for one contact request. Outside the work profile
 * it queries the contact's photo through the content resolver and decodes it. When that yields
 * nothing, or in the work profile, it falls back to a generic user icon or a shape icon named by
 * the request, coloured by the request's colour index. The result is wrapped through the icon size
 * cache, and in the work profile a briefcase badge is laid over it.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;

import java.io.ByteArrayInputStream;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ContactAvatarLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AvatarRequest request;
    public final Context context;

    public ContactAvatarLoader(AvatarRequest avatarRequest, Context context, Continuation continuation) {
        super(2, continuation);
        this.request = avatarRequest;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a new loader bound to the given continuation and runs it at once with
        // Unit, so the receiver's own fields are only copied.
        return ((ContactAvatarLoader) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactAvatarLoader(this.request, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Drawable renderResult;
        // A failure result passed in is rethrown before any lookup starts.
        ResultUtils.throwOnFailure(obj);
        AvatarRequest avatarRequest = this.request;
        boolean z = avatarRequest.settings.workProfile;
        int i = avatarRequest.colorIndex;
        ShapeChooser shapeChooser = avatarRequest.shapeChooser;
        Context context = this.context;
        // Work-profile requests never read the contact photo and go straight to the fallback
        // below.
        if (z) {
            renderResult = null;
        } else {
            Vibrator2.Companion.getClass();
            ContentResolver contentResolver = avatarRequest.activity.getContentResolver();
            StreamHolder streamHolder = new StreamHolder();
            // The photo URI is the contact lookup URI, then the request's already-encoded
            // contactKey, then a photo segment.
            Uri build = ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon().appendEncodedPath(avatarRequest.contactKey).appendPath("photo").build();
            String[] strArr = {"data15"};
            // Only the data15 column is requested; OnboardingStepHandler receives streamHolder,
            // and its stream is what gets decoded below.
            ScopeRegistry.query(contentResolver, build, strArr, null, new OnboardingStepHandler(streamHolder, 0));
            // createFromStream gives null when nothing decodable is read, which sends control to
            // the fallback.
            Drawable createFromStream = Drawable.createFromStream((ByteArrayInputStream) streamHolder.stream, null);
            if (createFromStream != null) {
                renderResult = new RenderResult(createFromStream, null, false, 10);
            } else {
                renderResult = null;
            }
        }
        // Without a contact photo, fall back to a generated icon
        if (renderResult == null) {
            // Colours come from the shape chooser for the request's colour index and are fetched
            // again for the work badge.
            ColorPair colors = shapeChooser.getColors(context, i);
            ShapeIconFactory shapeIconFactory = ShapeIcons.Companion;
            shapeIconFactory.getClass();
            String iconName = ShapeIconFactory.getIconName(avatarRequest.iconName);
            // When the request's icon name does not resolve, the generic user-circle drawable is
            // used in those colours.
            if (iconName == null) {
                renderResult = new ShortcutIconBadge(ContextCompat.getDrawable(context, R.drawable.ic_ip_act_user_circled), colors, 0.0f, null, 12);
            } else {
                renderResult = ShapeIconFactory.createIcon$default(shapeIconFactory, iconName, colors, 0.0f, true, avatarRequest.cache, 12);
            }
        }
        // Photo and generated icons alike pass through the icon size manager's cache before being
        // returned.
        BitmapIconDrawable iconDrawable = KoinHolder.wrap$default(((IconSizeManager) avatarRequest.iconSizes).getCache(), renderResult, null, false, 4);
        if (avatarRequest.settings.workProfile) {
            // The briefcase is tinted, given the same colours and combined with factor 0.6666667,
            // about two-thirds, as a badge over the icon.
            return new WorkBadgeDrawable(iconDrawable, new BadgeDrawable(ColorUtils.tint(ContextCompat.getDrawable(context, R.drawable.ic_ip_act_briefcase)), shapeChooser.getColors(context, i), 0.6666667f));
        }
        return iconDrawable;
    }
}
