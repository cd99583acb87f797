package app.launcher;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Row action of the "change settings" options sheet for broken notifications (UiCallback case
 * 12): kind 0 opens the battery-optimization settings, kind 1 the manufacturer's autostart
 * settings, both through BatteryOptimizationAction's screens (its ids 1 and 0). Only these two
 * kinds are built with this constructor; the entry is the dialog navigator the sheet came from.
 */
public final class OpenSettingsAction implements ActionFunction {
    public final CacheableEntry entry;
    public final Context context;
    public final int kind;

    // The (lists, item, continuation, kind) form: kind 4 is the "hide from the app list" button of
    // DialogActionContinuation2 case 13's blacklist dialog.
    public final OptionsHost lists;
    public final AppInfo item;

    public OpenSettingsAction(CacheableEntry entry, Context context, int kind) {
        this.entry = entry;
        this.context = context;
        this.kind = kind;
        this.lists = null;
        this.item = null;
        this.acceptor = null;
    }

    public OpenSettingsAction(OptionsHost lists, AppInfo item, Continuation continuation, int kind) {
        this.entry = null;
        this.context = null;
        this.kind = kind;
        this.lists = lists;
        this.item = item;
        this.acceptor = null;
    }

    // The (acceptor, continuation, kind) form: kind 7 is the "invite" button of the invite dialog
    // (DialogActionContinuation2 case 28): sharing an invite code (ShareInviteAction, not in the build).
    public final InviteAcceptor acceptor;

    public OpenSettingsAction(InviteAcceptor acceptor, Continuation continuation, int kind) {
        this.entry = null;
        this.context = acceptor.context;
        this.kind = kind;
        this.lists = null;
        this.item = null;
        this.acceptor = acceptor;
    }

    // The (manager, continuation, kind) form: kind 5 is the "update" button of the restore-failed
    // dialog for a backup of a newer app version (DialogActionContinuation2 case 16).
    public OpenSettingsAction(BackupRestoreManager manager, Continuation continuation, int kind) {
        this.entry = null;
        this.context = manager.getContext();
        this.kind = kind;
        this.lists = null;
        this.item = null;
        this.acceptor = null;
    }

    // The (callback, spec, continuation, kind) form: kinds 0 and 1 are the dismiss buttons of the
    // feature-intro dialogs (SwitchLambda cases 3 and 4, AnimationSpec and VideoSpec): the
    // dialog's callback is told which intro was dismissed.
    public ValueTransform dismissCallback;
    public Object spec;

    public OpenSettingsAction(ValueTransform dismissCallback, Object spec, Continuation continuation, int kind) {
        this((CacheableEntry) null, (Context) null, kind);
        this.dismissCallback = dismissCallback;
        this.spec = spec;
    }

    // The (font manager, font chooser, continuation, kind) form: kind 6 is the "add custom font"
    // button of the custom font dialog (FontOptionAction 0): CustomFontImport.
    public FontManager fontManager;
    public FontManagerHolder fontChooser;

    public OpenSettingsAction(FontManager fontManager, FontManagerHolder fontChooser, Continuation continuation, int kind) {
        this((CacheableEntry) null, (Context) null, kind);
        this.fontManager = fontManager;
        this.fontChooser = fontChooser;
    }

    // The (weather settings, found location, continuation, kind) form: kind 13 is the okay button
    // of the found-location sheet (DialogActionContinuation's default case), which stores the
    // location as the fixed weather location (WeatherLocationLoader's locationStore.saveLocation);
    // WeakTargetHolder does not carry that store yet.
    public WeakTargetHolder weatherSettings;
    public GeocodedLocation location;

    public OpenSettingsAction(WeakTargetHolder weatherSettings, GeocodedLocation location, Continuation continuation, int kind) {
        this((CacheableEntry) null, (Context) null, kind);
        this.weatherSettings = weatherSettings;
        this.location = location;
    }

    // The (purchase controller, continuation, kind) form: kind 10 is the continue button of the
    // "please enter your email" sheet of the purchase screen (ThemeTaskLambda 15): the sheet closes
    // and the controller reads the signed-in account again. GUESS: the account's email entry
    // itself is not in the tree.
    public LauncherOwner purchaseOwner;

    public OpenSettingsAction(LauncherOwner purchaseOwner, Continuation continuation, int kind) {
        this((CacheableEntry) null, (Context) null, kind);
        this.purchaseOwner = purchaseOwner;
    }

    // The (home notice host, continuation, kind) form: kind 8 is the "update" button of the
    // outdated-version dialog (UpdateDialogActions' default case): the app's store page, as kind 5.
    public OpenSettingsAction(LauncherHost host, Continuation continuation, int kind) {
        this((CacheableEntry) null, host.getContext(), kind);
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (purchaseOwner != null) {
            purchaseOwner.refresh();
            return Unit.INSTANCE;
        }
        if (location != null) {
            throw new UnsupportedOperationException("OpenSettingsAction kind " + kind + ": the weather location store is not in the build");
        }
        if (fontManager != null) {
            return CustomFontImport.importFont(fontManager, fontChooser, (Continuation) continuation);
        }
        if (spec != null) {
            if (dismissCallback != null) {
                dismissCallback.transform(spec);
            }
            return Unit.INSTANCE;
        }
        if (acceptor != null) {
            // The invite share needs InviteAcceptor's private scope and services (ShareInviteAction.kt).
            throw new UnsupportedOperationException("OpenSettingsAction kind " + kind + ": the invite share is not in the build");
        }
        if (entry == null && lists == null) {
            if (kind != 5 && kind != 8) {
                // The other kinds of this form are other merged actions, whose bodies are not in the tree.
                throw new UnsupportedOperationException("OpenSettingsAction kind " + kind);
            }
            // Kind 5: the app's store page, where the update is installed (the web page when no
            // store app takes the link; with no browser either, the tap ends, as other taps'
            // failed launches do).
            String id = context.getPackageName();
            try {
                ActivityLauncher.launch(context, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse("market://details?id=" + id)), (View) view);
            } catch (dralalio.launcher.util.exception.ActivityLaunchFailedException e) {
                ActivityLauncher.startSafely(context, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + id)), (View) view);
            }
            return Unit.INSTANCE;
        }
        if (lists != null) {
            if (kind != 4) {
                // The other kinds of this form are other merged actions, whose bodies are not in the tree.
                throw new UnsupportedOperationException("OpenSettingsAction kind " + kind);
            }
            ((OptionsHostImpl) lists).blacklistedItems.addItem(item);
            return Unit.INSTANCE;
        }
        BatteryOptimizationAction open = new BatteryOptimizationAction(kind == 0 ? 1 : 0, context, (Continuation) continuation);
        open.anchorView = (View) view;
        return open.invokeSuspend(Unit.INSTANCE);
    }
}
