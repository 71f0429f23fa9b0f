/*
 * A Comparator over getLocale values that declares nothing beyond the Comparator contract itself.
 */
package o;

import java.util.Comparator;

public interface appendZoneRegionId extends Comparator<getLocale> {
}
