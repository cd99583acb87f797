package app.launcher;

/**
 * Koin secondary type of Launcher (ActionKind case 14 adds it), the clock that formats times for
 * the usage breaker; ServiceFactory2 hands its lookup to BatchingDependencies' Clock slot.
 */
public interface Marker11 extends Clock {
    /** The local time zone's offset from UTC now, in ms (the usage breaker's activity rows keep it). */
    default int getTimeZoneOffset() {
        return java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
