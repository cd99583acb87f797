package dralalio.launcher.util;

/** Reading of the ISO 8601 billing periods of Play products (launcher.LoopingLayoutUtils.parsePeriodDays). */
public final class PeriodParser {
    private PeriodParser() {
    }

    /** A billing period that is not an ISO 8601 period of years, months, weeks or days. */
    public static final class PeriodParsingException extends RuntimeException {
        public final String period;

        public PeriodParsingException(String period, Throwable cause) {
            super("Text cannot be parsed to a Period: " + period, cause);
            this.period = period;
        }
    }
}
