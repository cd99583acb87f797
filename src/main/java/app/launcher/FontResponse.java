package app.launcher;

/**
 * A font row's key in the font chooser (DialogActionContinuation2 case 19): a font family
 * (FontSetBuilder) or a font file (FontFileHolder). SwitchLambda3 4 acts on the one picked.
 */
public interface FontResponse {
}
