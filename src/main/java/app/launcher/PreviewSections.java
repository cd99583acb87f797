package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The preview row of the shape picker (IconPackDialogFunction 1). */
public final class PreviewSections {
    private PreviewSections() {
    }

    /** Adds the preview: a row naming the packs previewed (at most three), with the shape's glyph. */
    public static void addPreview(DialogBuilder dialog, ShapePreview preview) {
        List<String> labels = new ArrayList<>();
        for (Object pack : preview.loader.packs) {
            if (labels.size() < 3) {
                labels.add(((IconPack) pack).label);
            }
        }
        CoroutineLauncher.addItem(dialog, preview, String.join(", ", labels), null, preview, null, false, false, 64);
    }
}
