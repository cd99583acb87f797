package app.launcher;

/** The supertype of DefaultViewHolder, EmptyViewHolder, ReadOnlyWrapper, ResourceLabel and ScopedStateWrapper, made for an AppContext or a ResourceOwner; ResourceLabel reads its resource. */
public abstract class ResourceBase {
    public Object resource;

    public ResourceBase(AppContext context) {
    }

    public ResourceBase(ResourceOwner owner) {
    }
}
