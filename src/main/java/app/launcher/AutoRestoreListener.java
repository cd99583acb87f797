package app.launcher;

import kotlin.Unit;

/**
 * The icon assistant sheet's disable button (DialogActionContinuation2 case 26, kind 2 of an
 * R8-merged action): turns the assistant off. The editor is the launcher's UI state the sheet was
 * opened from; nothing else of this merged action is in the sources.
 */
public final class AutoRestoreListener implements ActionFunction {
    public final IconAssistant assistant;
    public final IconEditor editor;
    public final int kind;

    public AutoRestoreListener(IconAssistant assistant, IconEditor editor, Object continuation, int kind) {
        this.assistant = assistant;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind != 2) {
            throw new IllegalStateException("No icon assistant action of kind " + kind);
        }
        if (assistant.settings.isIconAssistantEnabled) {
            assistant.setEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
