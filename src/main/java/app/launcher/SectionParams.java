package app.launcher;

/** A section of the batched-notifications list as its first row gives it: the section's title. */
public final class SectionParams {
    public final CharSequence text;

    public SectionParams(CharSequence text) {
        this.text = text;
    }
}
