/*
 * Abstract action that holds a shared context and host; each subclass supplies show().
 */
package app.launcher;

public abstract class BaseAction2 {
   public ActionContext context;
   public ActionHost host;

   public abstract void show();
}
