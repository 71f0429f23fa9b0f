/*
 * Read-only accessors for a name, a tag and a locale list.
 */
package o;

import androidx.core.os.LocaleListCompat;

public interface FrameMetricsAggregatorMetricType {

    String getName();

    LocaleListCompat getLocales();

    String getTag();
}
