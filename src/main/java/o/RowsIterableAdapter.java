/*
 * Adapter that casts each row to getNumRows and returns the Iterable that
 * setNotificationUris.access$1400 gives for the held source and that row.
 */
package o;

class RowsIterableAdapter implements getPreferredHdrOutputType.extraCallback {
   private final setNotificationUris source;

   @Override
   public final Iterable extraCallbackWithResult(Object row) {
      return setNotificationUris.access$1400(this.source, (getNumRows)row);
   }

   public RowsIterableAdapter(setNotificationUris source) {
      this.source = source;
   }
}
