/*
 * Reads label text from the inherited resource, which is cast to Labeled.
 */
package app.launcher;

public final class ResourceLabel extends ResourceBase {
    public final String getLabel() {
        return ((Labeled) this.resource).labelText();
    }

    public ResourceLabel(AppContext context) {
        super(context);
    }
}
