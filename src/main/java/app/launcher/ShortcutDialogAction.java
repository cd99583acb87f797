/*
 * One function object that either fills a DialogBuilder with a shortcut dialog or refreshes a
 * stored shortcut through an UpdateCallback, chosen by an integer fixed at construction. transform
 * casts its receiver to the type that branch expects, so callers must pair each id with the
 * matching receiver or get a ClassCastException. Most dialog branches set a title, attach an
 * action built from the stored shortcut, add a message, then call showDialog with a button label.
 * Every branch returns Unit.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.database.SQLException;

import dralalio.launcher.R;

import np.NPFog;
import kotlin.Unit;

public final class ShortcutDialogAction extends LambdaBase
    implements UnaryFunction {
  /**
   * Fixed at construction; ids 0 to 4 each pick a branch, and any other value falls to the error
   * dialog.
   */
  final int classId;
  final ShortcutInfo shortcut;

  public ShortcutDialogAction(ShortcutInfo shortcutInfo, int i) {
    super(1);
    this.classId = i;
    this.shortcut = shortcutInfo;
  }

  @Override
  public final Object transform(final Object receiver) {
    Unit unit = Unit.INSTANCE;
    final ShortcutInfo info = this.shortcut;
    // classId selects which shortcut dialog this shared action configures
    switch (classId) {
      // Preview dialog: unlike ids 2 to 4 it attaches no configure action and shows only a content
      // view and one button.
      case 0: {
        final DialogBuilder dialog = (DialogBuilder) receiver;
        final Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.pop_up_folder_created));
        dialog.setContentView(
            R.layout.dialog_content_shortcut_preview,
            new ActionLambda(12, info));
        ActivityLauncher.showDialog(
            dialog, context.getText(R.string.button_great), null, false, false, false, null, 62);
        return unit;
      }
      case 1: {
        // Looks up the cached item for the shortcut and passes its key to onUpdate. An
        // SQLException is reported rather than thrown, so the call still returns Unit after a
        // failure.
        final UpdateCallback updateCallback = (UpdateCallback) receiver;
        AppInfo item = (ShortcutInfo) updateCallback.cachedItem(info);
        try {
          updateCallback.onUpdate(item.key);
        } catch (SQLException sq) {
          ErrorReporter.report(sq);
        }

        return unit;
      }
      case 2: {
        final DialogBuilder dialog = (DialogBuilder) receiver;
        final Context context2 = dialog.context;
        dialog.setTitle(
            context2.getText(R.string.app_options_app_list_blacklist_add_shortcut));
        // The action object is built from the same shortcut, so confirming the dialog acts on the
        // shortcut passed at construction.
        dialog.configure(
            false, true, new BlacklistAddAction(info, null));
        ActivityLauncher.showMessage(
            dialog,
            context2.getString(
                NPFog.d(2124030369), info.title),
            false,
            false,
            6);
        ActivityLauncher.showDialog(
            dialog,
            context2.getText(R.string.app_options_app_list_blacklist_add_shortcut),
            null,
            false,
            false,
            false,
            null,
            62);

        // The listener is cleared only after showDialog, and only in ids 2 to 4; the preview and
        // error branches leave it as it was.
        dialog.setOnDismissListener(null);
        return unit;
      }
      case 3: {
        final DialogBuilder dialog = (DialogBuilder) receiver;
        final Context context3 = dialog.context;
        dialog.setTitle(context3.getText(R.string.app_options_shortcut_add));
        dialog.configure(false, true, new ShortcutAddAction(info, null));
        ActivityLauncher.showMessage(
            dialog,
            context3.getString(
                NPFog.d(2124030355), info.title),
            false,
            false,
            6);
        ActivityLauncher.showDialog(
            dialog, context3.getText(R.string.button_sure), null, false, false, false, null, 62);
        dialog.setOnDismissListener(null);
        return unit;
      }
      case 4: {
        final DialogBuilder dialog = (DialogBuilder) receiver;
        dialog.setTitle(info.title);
        dialog.configure(false, true, new DeleteAction(info, null));
        final Context context4 = dialog.context;
        ActivityLauncher.showMessage(
            dialog, context4.getText(R.string.dialog_delete_item), false, false, 6);
        ActivityLauncher.showDialog(
            dialog, context4.getText(R.string.button_delete), null, false, false, false, null, 62);
        dialog.setOnDismissListener(null);

        return unit;
      }
      // Reached by any id other than 0 to 4, including negative ones. Sets no title, and its
      // message text comes from TextResolver.errorText with two error strings.
      default: {
        final DialogBuilder dialog = (DialogBuilder) receiver;
        final Context context5 = dialog.context;
        ActivityLauncher.showMessage(
            dialog,
            TextResolver.errorText(
                context5, R.string.error_unknown, dialog, R.string.error_shortcut_not_available),
            false,
            false,
            6);

        dialog.configure(false, true, new ErrorAction(info, null));
        ActivityLauncher.showDialog(
            dialog, context5.getText(R.string.button_okay), null, false, false, false, null, 62);

        return unit;
      }
    }
  }
}
