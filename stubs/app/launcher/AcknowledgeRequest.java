// Stand-in for Play Billing's AcknowledgePurchaseParams (Play Billing is served by no registry).
package app.launcher;

public final class AcknowledgeRequest {
    public String purchaseToken;
}
