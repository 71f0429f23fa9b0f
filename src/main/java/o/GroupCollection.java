/*
 * Joins raw Collection and Kotlin's mapped-collection marker, adding no members.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;

public interface GroupCollection extends Collection, KMappedMarker {
}
