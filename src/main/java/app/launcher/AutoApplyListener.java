package app.launcher;

import kotlin.Unit;

/** The icon assistant sheet's enable button (DialogActionContinuation2 case 26): turns it on. */
public final class AutoApplyListener implements SheetItemCallback {
    public final IconAssistant assistant;

    public AutoApplyListener(IconAssistant assistant, Object continuation) {
        this.assistant = assistant;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (!assistant.settings.isIconAssistantEnabled) {
            assistant.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
