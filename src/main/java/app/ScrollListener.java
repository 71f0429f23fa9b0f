package app;

public final class ScrollListener extends ListenerList.Entry implements ValueObserver {
   /**
    * Starts null, so the first non-null state is always forwarded.
    */
   private ScrollState position;
   public UnaryFunction<? super ScrollState, UnitResult> callback;

   public ScrollListener(UnaryFunction<? super ScrollState, UnitResult> callback) {
      super();
      this.callback = callback;
   }

   // Forwards a state only when it differs from the last one seen.
   @Override
   public final void onChanged(ScrollState newPosition) {
      if (!Checks.areEqual(this.position, newPosition)) {
         // Stored before invoking, so a re-entrant call with the same state is ignored.
         this.position = newPosition;
         this.callback.invoke(newPosition);
      }
   }
}
