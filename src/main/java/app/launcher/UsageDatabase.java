package app.launcher;

/**
 * Koin type UsageBreakerController receives (StepLambda 14, its usageStats): the Pro upsell
 * manager, as the usage breaker's sheet passes it in AccountInfo's place of the Pro-gated toggle
 * (ActionHandler 0, DialogBuilder.bind = addEnableOrDisable, whose switch row casts it to
 * CoroutineOwner as AccountInfo's other callers do).
 */
public interface UsageDatabase extends AccountInfo {
}
