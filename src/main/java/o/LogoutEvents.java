/*
 * Activity-scoped logout signal: emitLogout first reports a RuntimeException to ErrorReporter,
 * then sends Unit into an event channel that getFlow exposes as a read-only flow.
 */
package o;

@ActivityScoped
public final class LogoutEvents implements LogoutEmitter, FlowSource {
  private final Flow<Unit> flow;

  private final EventChannel<Unit> events = EventChannels.create(Integer.MAX_VALUE, OverflowPolicy.SUSPEND, null);

  @Constructed
  public LogoutEvents() {
    Channel eventsChannel = (Channel) events;
    // Built once here, so every getFlow call returns the same flow object over the same channel.
    flow = (Flow) new ReadOnlyFlow<>(eventsChannel, true);
  }

  @Override
  public final Flow<Unit> getFlow() {
    return flow;
  }

  @Override
  public final void emitLogout() {
    ErrorReporter.report((Throwable) new RuntimeException("Emitting force logout event"));
    events.emit(Unit.INSTANCE);
  }
}
