/*
 * Scores one codec candidate against a CodecRequirements, deriving limit checks, a MIME preference
 * index, a codec rank and an adaptation level once in the constructor from the inherited format.
 * compareCodecs orders two candidates by these fields in a fixed priority, and canReuseWith
 * decides whether one candidate can stand in for another. Every field is final, so the results
 * depend only on the constructor arguments.
 */
package app.launcher;

public final class CodecConfig extends CodecCapability {

    public final boolean fitsMaxLimits;
    public final boolean fitsMinLimits;
    public final CodecRequirements targetConfig;
    public final boolean isTunneling;
    public final boolean isSupported;
    public final int bitrate;
    public final int codecProfile;
    public final int supportedLevel;
    public final boolean isHardware;
    public final int matchingIndex;
    public final boolean isSecure;
    public final boolean isSoftware;
    public final int codecRank;
    public final int adaptation;

    public CodecConfig(int trackType, MediaRenderer renderer, int secureSupport, CodecRequirements requirements,
                       int codecFlags, int decoderSupport, boolean fromAdaptiveFormat) {
        super(trackType, renderer, secureSupport);
        int rank;
        int adaptationLevel;

        targetConfig = requirements;

        // Check tunneling
        final int tunnelingFlag = targetConfig.requireHardware ? 24 : 16;
        isTunneling = targetConfig.tunnelingAllowed && (decoderSupport & tunnelingFlag) != 0;

        // Check adaptive limits
        boolean withinMax = false;
        boolean withinMin = false;

        // Without an adaptive format both limit flags stay false, which also caps the adaptation
        // level below at 1.
        if (fromAdaptiveFormat) {
            OffsetKeyed fmt = format;

            // A value of -1 means unknown and passes; for example, width 1920 against maxWidth
            // 1280 fails, while width -1 passes.
            withinMax = (fmt.width == -1 || fmt.width <= targetConfig.maxWidth)
                    && (fmt.height == -1 || fmt.height <= targetConfig.maxHeight)
                    && (fmt.frameRate == -1f || fmt.frameRate <= targetConfig.maxFrameRate)
                    && (fmt.bitrate == -1 || fmt.bitrate <= targetConfig.maxBitrate);

            withinMin = (fmt.width == -1 || fmt.width >= targetConfig.minWidth)
                    && (fmt.height == -1 || fmt.height >= targetConfig.minHeight)
                    && (fmt.frameRate == -1f || fmt.frameRate >= targetConfig.minFrameRate)
                    && (fmt.bitrate == -1 || fmt.bitrate >= targetConfig.minBitrate);
        }
        fitsMaxLimits = withinMax;
        fitsMinLimits = withinMin;

        // Other fields
        OffsetKeyed fmt = format;

        isSupported = BidiConstants.isFlagSet(codecFlags, false);
        bitrate      = fmt.bitrate;
        codecProfile = fmt.getProfile();
        supportedLevel = BidiConstants.resolveLevel(fmt.flags, targetConfig.requiredLevel);

        int flags   = fmt.flags;
        // True when the format flags are 0 or have bit 1 set; for example, 0 and 3 give true and 2
        // gives false.
        isHardware  = flags == 0 || (flags & 1) != 0;

        // Stays Integer.MAX_VALUE when the MIME type is null or absent from the list, or the list
        // is empty, so any match gives a smaller value than no match.
        int matched = Integer.MAX_VALUE;
        for (int i = 0; i < targetConfig.supportedMimeTypes.size(); i++) {
            String mime = format.mimeType;
            if (mime != null && mime.equals(targetConfig.supportedMimeTypes.get(i))) {
                matched = i;
                break;
            }
        }
        matchingIndex = matched;

        isSecure   = SharedHelpers.getSecureBits(codecFlags) == 128;
        isSoftware = SharedHelpers.getFlagBit(codecFlags) == 64;

        String mime = format.mimeType;
        if (mime == null) {
            rank = 0;
        } else switch (mime) {
            case "video/av01":           rank = 4; break;
            case "video/x-vnd.on2.vp9":  rank = 2; break;
            case "video/hevc":           rank = 3; break;
            case "video/avc":            rank = 1; break;
            case "video/dolby-vision":   rank = 5; break;
            default:                     rank = 0; break;
        }
        codecRank = rank;

        // Adaptation decision
        adaptationLevel = 0;
        if ((flags & 0x4000) == 0
                && BidiConstants.isFlagSet(codecFlags, targetConfig.requireSecure)
                && (fitsMaxLimits || targetConfig.adaptiveAllowed)) {
            boolean unknownBitrate = fmt.bitrate == -1;

            // Reaches 2 only when codecFlags pass the plain check, both limits fit, the bitrate is
            // known, neither allowSoftware nor allowHardware is set, and codecFlags share a bit
            // with the tunneling mask; any other case gives 1.
            adaptationLevel =
                    !BidiConstants.isFlagSet(codecFlags, false) ||
                            !fitsMinLimits || !fitsMaxLimits ||
                            unknownBitrate ||
                            targetConfig.allowSoftware || targetConfig.allowHardware || (tunnelingFlag & codecFlags) == 0
                            ? 1
                            : 2;
        }
        adaptation = adaptationLevel;
    }



    /**
     * Chains comparisons so each later field decides only when all earlier ones tie; matchingIndex
     * is compared through ReverseOrder rather than by natural order.
     */
    public static int compareCodecs(CodecConfig a, CodecConfig b) {
        RuleSet c = RuleSet.INSTANCE
                .thenBoolean(a.isSupported,           b.isSupported)
                .thenInt(a.supportedLevel,              b.supportedLevel)
                .thenBoolean(a.isHardware,            b.isHardware)
                .thenBoolean(a.fitsMaxLimits,         b.fitsMaxLimits)
                .thenBoolean(a.fitsMinLimits,         b.fitsMinLimits)
                .thenNullable(a.matchingIndex,        b.matchingIndex, ReverseOrder.INSTANCE)
                .thenBoolean(a.isSecure,              b.isSecure)
                .thenBoolean(a.isSoftware,            b.isSoftware);

        // Codec rank joins the chain only when a has both the secure and the software bits; b's
        // bits are not checked here.
        if (a.isSecure && a.isSoftware) {
            c = c.thenInt(a.codecRank, b.codecRank);
        }
        return c.compare();
    }


    @Override public final int getAdaptation() { return adaptation; }

    @Override
    public final boolean canReuseWith(CodecCapability other) {
        // The cast is unchecked, so a non-CodecConfig argument throws ClassCastException.
        CodecConfig o = (CodecConfig) other;
        // A tunneling candidate skips the MIME match; otherwise differing MIME types rule out
        // reuse.
        if (!isTunneling &&
                !AndroidVersion.equalsStr(format.mimeType, o.format.mimeType)) {
            return false;
        }

        // When tunneling is required, reuse is allowed whatever the secure and software bits are.
        if (targetConfig.requireTunneling) return true;

        return isSecure  == o.isSecure &&
                isSoftware == o.isSoftware;
    }
}
