package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The media section's permission notice (LabelPart.MEDIA_SECTION_PERMISSION_PROMPT): the section
 * names the connected output device only with the nearby-devices permission (BLUETOOTH_CONNECT,
 * Android 12 and later). pendingPermissions holds the permissions the section waits for; the card
 * shows while one of them is missing, and its button opens DialogAction 4's sheet (grant:
 * PermissionGrantAction 1; disable: MediaPermissionAction 1 drops the wait). No Koin definition
 * in the tree builds it yet.
 */
public class MediaPermissionHost implements ItemSource {
    public static final String NEARBY_DEVICES = "android.permission.BLUETOOTH_CONNECT";

    public final Context context;
    /** The onboarding cards: the media section's Pro card (flag 8192) is marked shown once answered. */
    public final OnboardingCards onboarding;
    public final ActionStore dispatcher;
    public final PermissionRequester permissions;
    /** The dialog navigator the card's sheet is shown through. */
    public final TaskDispatcher navigator;
    public final Set<String> pendingPermissions = new LinkedHashSet<>();
    /** The wait as the permission sheet reads it (editSource.mode: the same pending set). */
    public final Request editSource = new Request(pendingPermissions);

    public MediaPermissionHost(Context context, OnboardingCards onboarding, ActionStore dispatcher,
            PermissionRequester permissions, TaskDispatcher navigator) {
        this.context = context;
        this.onboarding = onboarding;
        this.dispatcher = dispatcher;
        this.permissions = permissions;
        this.navigator = navigator;
        dispatcher.register(LabelPart.MEDIA_SECTION_PERMISSION_PROMPT, this);
    }

    /** The media section asks for permission (it needs it to show the output device). */
    public void require(String permission) {
        if (!permissions.hasPermission(permission) && pendingPermissions.add(permission)) {
            dispatcher.dispatch(LabelPart.MEDIA_SECTION_PERMISSION_PROMPT, this);
        }
    }

    /**
     * Drops the permissions granted meanwhile and refreshes the notice; with request set, first
     * asks for the nearby-devices permission (suspends until answered). Answers whether nothing
     * is pending any more.
     */
    public Object awaitPermission(boolean request, Continuation continuation) {
        if (request && !permissions.hasPermission(NEARBY_DEVICES)) {
            return permissions.requestPermission(NEARBY_DEVICES, continuation);
        }
        pendingPermissions.removeIf(permissions::hasPermission);
        dispatcher.dispatch(LabelPart.MEDIA_SECTION_PERMISSION_PROMPT, this);
        return pendingPermissions.isEmpty();
    }

    @Override
    public NoticeCard createCard(LabelPart part, DialogHost host) {
        if (part != LabelPart.MEDIA_SECTION_PERMISSION_PROMPT) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        kotlin.jvm.functions.Function2 open = (card, view) -> {
            TextFormatter.post(navigator, new DialogAction(this, true, 4));
            return Unit.INSTANCE;
        };
        return DialogFactory.createDialog(host.parent, host, R.string.dialog_permission_required_nearby_devices_music,
                null, R.string.button_grant_permission, null, R.drawable.ic_ip_cat_music, 0, open, 212);
    }

    @Override
    public boolean shouldShow(LabelPart part) {
        if (part != LabelPart.MEDIA_SECTION_PERMISSION_PROMPT) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (String permission : pendingPermissions) {
            if (!permissions.hasPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /** What the media section waits for: mode holds the missing permissions. */
    public static final class Request {
        public final Set<String> mode;

        public Request(Set<String> mode) {
            this.mode = mode;
        }
    }
}
