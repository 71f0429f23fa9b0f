/*
 * Exposes two sources: a Unit result signal and a title string.
 */
package o;

import kotlin.Unit;

public interface HomeQuoteCompanion {
    Source<Unit> resultSource();

    Source<String> titleSource();
}
