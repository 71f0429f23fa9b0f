/*
 * A callback that receives a PartialTheftIncludedActivity through its single accept method.
 */
package o;

import it.prima.feature.claims.flow.ui.theft.partial.PartialTheftIncludedActivity;

public interface PartialTheftListener {
    public void accept(PartialTheftIncludedActivity activity);
}
