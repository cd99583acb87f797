// Hands on to kotlin.jvm.internal.markers.KMappedMarker (Kotlin runtime).
package app.launcher;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface LongProgressionBase extends KMappedMarker {
}
