package app.launcher;

/**
 * A version record with extra display fields, where bits in a flags argument replace some
 * arguments with defaults.
 */
public final class VersionInfoEntry extends AppVersionInfo {

    public final int maxAge;
    public final boolean cached;
    public final String tag;
    public final boolean enabled;
    public final ClickListener listener;

    // Each bit set in flags makes the matching argument fall back to its default value.
    public VersionInfoEntry(int major, int minor, int micro, int build, boolean s, int maxAge, String tag, boolean b2, ClickListener listener, int flags) {
        // Bit 16 forces s to true; for example, flags 528 (16|512) gives s true and enabled false.
        super(major, minor, micro, build, (flags & 16) != 0 ? true : s, null);
        this.maxAge = maxAge;
        // No argument feeds cached, so it is true only when bit 128 is set.
        boolean cached = (flags & 128) != 0;
        this.cached = cached;
        this.tag = tag;
        boolean b3 = (flags & 512) != 0 ? false : b2;
        this.enabled = b3;
        // Bit 1024 swaps the given listener for HEART_ANIMATION; maxAge and tag ignore the flags.
        ClickListener clickListener = (flags & 1024) != 0 ? UiActionFunction.HEART_ANIMATION : listener;
        this.listener = clickListener;
    }
}
