// Stand-in for the Sesame bridge's ninja.sesame.lib.bridge.v1.IntegrationOnComplete (served by no
// registry): the callback type the bridge reports a finished integration through. The code only
// keeps a field of this type (BridgeState.onComplete) and never calls it, so it has no members.
package ninja.sesame.lib.bridge.v1;

public interface IntegrationOnComplete {
}
