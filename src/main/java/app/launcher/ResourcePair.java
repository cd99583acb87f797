package app.launcher;

/**
 * Holds a resource and its work scope as one immutable pair.
 */
public final class ResourcePair
{
    public final Resource first;
    public final WorkScope second;

    public ResourcePair(Resource resource, WorkScope scope)
    {
        this.first = resource;
        this.second = scope;
    }
}
