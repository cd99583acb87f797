/*
 * Immutable holder that pairs a Resource with a CoroutineScope. Neither argument is checked for
 * null.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

public final class ResourcePair
{
    public final Resource first;
    public final CoroutineScope second;

    public ResourcePair(Resource resource, CoroutineScope scope)
    {
        this.first = resource;
        this.second = scope;
    }
}
