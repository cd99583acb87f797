package dralalio.launcher.usage.stats;

/**
 * App use could not be read from the platform's usage statistics (no usage access, or no events in
 * the asked range); UsageBreaker's queries fail with it and the usage breaker then asks for access.
 */
public class UnknownAppUseException extends Exception {
    public UnknownAppUseException(String message) {
        super(message);
    }
}
