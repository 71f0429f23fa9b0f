/*
 * Lookups keyed by a getRotationX descriptor: one returns descriptors filtered by a Boolean
 * function of isPivotExplicitlySet, the other returns a list of inTransaction values.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface setTransactionSuccessful {

   Collection<getRotationX> onActivityResized(getRotationX descriptor, getStagedSessionErrorCode<? super isPivotExplicitlySet, Boolean> nameFilter);

   @supportsUploading
   List<inTransaction> onActivityLayout(getRotationX descriptor);
}
