/*
 * Bundles the seven collaborators that search settings code needs, each assigned once in the
 * constructor.
 */
package app.launcher;

public final class SearchSettingsDeps {
    public final AccountService context;
    public final Home permissionChecker;
    public final OnboardingMarker preferences;
    public final CardStyleSource handler;
    public final ErrorReporter2 provider;
    public final HomeLayout callbacks;
    public final ValueHolder actions;

    /**
     * Argument order differs from field order: preferences comes before permissionChecker, and the
     * repository argument is stored in callbacks.
     */
    public SearchSettingsDeps(AccountService context, OnboardingMarker preferences, Home permissionChecker, CardStyleSource handler, ErrorReporter2 provider, HomeLayout repository, ValueHolder actions) {
        this.context = context;
        this.preferences = preferences;
        this.permissionChecker = permissionChecker;
        this.handler = handler;
        this.provider = provider;
        this.callbacks = repository;
        this.actions = actions;
    }
}
