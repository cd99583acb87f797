/*
 * Copies one value from an ActionSource onto an ActionTarget each time accept runs, with the value
 * chosen by the id fixed at construction. The owner's values are read when accept runs, not when
 * the consumer is built.
 */
package app.launcher;

public final class ActionConsumer implements androidx.core.util.Consumer {
    public final int actionId;
    public final ActionSource owner;

    public ActionConsumer(ActionSource owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void accept(Object consumer) {
        int id = this.actionId;
        // The cast throws ClassCastException if the accepted object is not an ActionTarget.
        ActionTarget target = (ActionTarget) consumer;
        // Any id outside 0 to 7, such as -1 or 8, falls to the default branch and sets the owner's
        // error.
        switch (id) {
            case 0:
                target.setTitle(owner.title);
                return;
            case 1:
                target.setSummary(owner.title);
                return;
            case 2:
                // The cast throws ClassCastException when the shape's tag is not ShapeData.
                target.setShape((ShapeData) owner.shape.tag);
                return;
            case 3:
                ActionSource source = owner;
                boolean isVisible = source.visible;
                target.setVisible(isVisible);
                return;
            case 4:
                ActionSource source2 = owner;
                boolean isChecked = source2.checked;
                // The checked flag is sent together with the owner's tag, unlike the single-value
                // cases.
                target.setChecked(source2.tag, isChecked);
                return;
            case 5:
                target.setTag(owner.tag);
                return;
            case 6:
                target.setIcon(owner.icon);
                return;
            case 7:
                target.setPackageName(owner.getPackageName());
                return;
            default:
                target.setError(owner.error);
                return;
        }
    }
}
