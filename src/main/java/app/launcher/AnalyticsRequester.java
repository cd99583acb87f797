package app.launcher;

/**
 * Who asks for the reported usage data (ActionHandler 1's consent sheet passes it to its
 * ContinueAction of kind 5, whose body is not in the tree). No member of it is called.
 */
public interface AnalyticsRequester {
}
