package app.launcher;

import java.io.File;
import kotlin.Unit;

/**
 * The action of a font-file row in the font chooser (DialogActionContinuation2 case 19, kind 8):
 * it asks whether to remove the file (case 20's dialog, whose okay button deletes it), as the
 * chooser's closing hint (font_remove_hint) tells. Picking the font itself is the chooser's
 * onChange. A suspend (sheet, view) action.
 */
public final class FontSelectAction implements ActionFunction {
    public final FontManagerHolder holder;
    public final FontManager manager;
    public final File font;
    public final int kind;

    public FontSelectAction(FontManagerHolder holder, FontManager manager, File font, int kind) {
        this.holder = holder;
        this.manager = manager;
        this.font = font;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        TextFormatter.post(holder.context, new DialogActionContinuation2(manager, 20, font));
        return Unit.INSTANCE;
    }
}
