package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon pack picker's "edit icons individually" row (IconPackDialogFunction 0; kind 1 when the
 * pack misses icons, 0 otherwise): leaves the picker (the change flag tells its dismiss listener
 * so) and opens the custom icon overview of the pack in use (IconEditorScreen, openIconEditor).
 */
public final class EditIconsAction implements Function2 {
    public final ChangeFlag changeFlag;
    public final NotificationService service;
    public final IconEditor editor;
    public final int kind;

    public EditIconsAction(ChangeFlag changeFlag, NotificationService service, IconEditor editor, int kind) {
        this.changeFlag = changeFlag;
        this.service = service;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        changeFlag.flag = true;
        IconPickerOpenerKt.openIconEditor(service);
        return Unit.INSTANCE;
    }
}
