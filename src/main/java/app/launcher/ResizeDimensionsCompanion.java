package app.launcher;

/**
 * The resize dimensions of a widget stack (the widgets shown one above the other at one height):
 * sizing = the height range every widget of the stack allows (first = its smallest height,
 * second = its widest minimum width), count = the stack's height in pixels. Companion.calculate
 * works them out; HomeTopPaddingController takes count off the favorites padding when the
 * widget takes the clock's place. QuickReplyPopup.kt's ActionGallerySpan (sizing, value: the
 * resize slider's range and start) is the same result under another name.
 */
public final class ResizeDimensionsCompanion {
    public static final ResizeDimensionsCalculator Companion = new ResizeDimensionsCalculator();

    public final PaddingEntry sizing;
    public final int count;

    public ResizeDimensionsCompanion(PaddingEntry sizing, int count) {
        this.sizing = sizing;
        this.count = count;
    }
}
