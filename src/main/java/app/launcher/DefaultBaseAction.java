/*
 * Concrete BaseAction that adds nothing beyond passing the host to super.
 */
package app.launcher;

public final class DefaultBaseAction extends BaseAction {
   public DefaultBaseAction(ActionHost actionHost) {
      super(actionHost);
   }
}
