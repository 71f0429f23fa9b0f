/*
 * Declares one method that takes a FullTheftIncludedActivity and returns nothing.
 */
package o;

import it.prima.feature.claims.flow.ui.theft.full.FullTheftIncludedActivity;

public interface PdfActivity {
    void inject(FullTheftIncludedActivity fullTheftIncludedActivity);
}
