/*
 * Guarded unit of work that sets a transport target's next call time in the scheduler's event
 * store to the scheduler clock's current time plus delta, and then returns null.
 */
package o;

 public final class NextCallTimeTask implements StoreGuard.GuardedWork {
    private UploadScheduler attributes;
    private TransportTarget schemaVersion;
   private long delta;

    @Override
    public Object perform() {
      UploadScheduler attributes = this.attributes;
       TransportTarget schemaVersion = this.schemaVersion;
      long delta = this.delta;
      // The clock is read when perform runs, not at construction. For example, now 1000 with delta
      // 500 stores 1500.
      attributes.eventStore.setNextCallTime(schemaVersion, attributes.clock.now() + delta);
      return null;
   }

    public NextCallTimeTask(UploadScheduler attributes, TransportTarget schemaVersion, long delta) {
      this.attributes = attributes;
      this.schemaVersion = schemaVersion;
      this.delta = delta;
   }
}
