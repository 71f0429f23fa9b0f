/*
 * Immutable pair of a destination layout and an error view, either of which may be null, with a
 * text form listing both.
 */
package app;

public final class ViewState {
   public final DynamicListEmptyLayout destination;
   public final DetailCallToActionView error;

   public ViewState(DynamicListEmptyLayout destination, DetailCallToActionView error) {
      super();
      this.destination = destination;
      this.error = error;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ViewState(destination=");
      builder.append(this.destination);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      DynamicListEmptyLayout destination = this.destination;
      int errorHash = 0;
      int destinationHash;
      if (destination == null) {
         destinationHash = 0;
      } else {
         destinationHash = destination.hashCode();
      }

      DetailCallToActionView error = this.error;
      if (error != null) {
         errorHash = error.hashCode();
      }

      // Null fields hash as 0, e.g. destination hash 2 with no error gives 2 × 31 + 0 = 62.
      return destinationHash * 31 + errorHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewState)) {
         return false;
      } else {
         ViewState state = (ViewState)other;
         // The destination goes through Checks.areEqual, while the error view below must be the
         // same instance.
         if (!Checks.areEqual(this.destination, state.destination)) {
            return false;
         } else {
            return this.error == state.error;
         }
      }
   }
}
