package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon pack picker's footer switch (IconPackDialogFunction 0, kind 0; its state is whether
 * the icon assistant is on): a tap leaves the picker (the change flag tells its dismiss listener
 * so) for the icon assistant's sheet (DialogActionContinuation2 26 over the IconAssistant single,
 * with the launcher's UI state), whose Pro-gated buttons turn the assistant on or off.
 */
public final class IconAssistantAction implements Function2 {
    public final ChangeFlag changeFlag;
    public final NotificationService service;
    public final IconEditor editor;
    public final int kind;

    public IconAssistantAction(ChangeFlag changeFlag, NotificationService service, IconEditor editor, int kind) {
        this.changeFlag = changeFlag;
        this.service = service;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        changeFlag.flag = true;
        IconAssistant assistant = (IconAssistant) ActionPanel.koin(IconAssistant.class);
        ((TaskDispatcher) ActionPanel.koin(CacheableEntry.class)).dispatch(new DialogActionContinuation2(assistant, 26, editor));
        return Unit.INSTANCE;
    }
}
