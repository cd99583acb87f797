// Stand-in for Play Billing's internal query helper (Play Billing is served by no registry): the
// connection and analytics a BillingClientImpl queries through.
package app.launcher;

public final class QueryHelper {
    public final Connection connection;
    public final Analytics analytics;

    public QueryHelper(Connection connection, Analytics analytics) {
        this.connection = connection;
        this.analytics = analytics;
    }
}
