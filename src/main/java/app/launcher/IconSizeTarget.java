package app.launcher;

/** The icon size slider's value label: the stored percentage shown as "N%". */
public final class IconSizeTarget implements ValueTransform {
    public static final IconSizeTarget INSTANCE = new IconSizeTarget();

    private IconSizeTarget() {
    }

    @Override
    public Object transform(Object value) {
        return value + "%";
    }
}
