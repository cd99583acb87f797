package app.launcher;

import java.io.File;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The long-press sheet of a file row of the shortcut menu (DialogActionContinuation case 8, kind
 * 20): the file's name as title and its full path as message.
 */
public final class FileNameAction implements Function1<Object, Object> {
    public final ShortcutMenuController menu;
    public final int kind;
    public final File file;

    public FileNameAction(ShortcutMenuController menu, int kind, File file) {
        this.menu = menu;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object invoke(Object builder) {
        if (kind != 20) {
            throw new IllegalStateException("FileNameAction kind " + kind);
        }
        SurveySheet sheet = (SurveySheet) builder;
        sheet.setTitle(file.getName());
        ActivityLauncher.setMessage(sheet, file.getPath(), false, false, 6);
        ActivityLauncher.setButton(sheet, sheet.context.getText(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
