package o

// Notifies every listener, flushes the sink unless [p] is set, resets the
// session and then tells every listener that it is done.
@edit
class ShapeCollector @createLocalApprovalIntent constructor(
    private val sink: Sink,
    private val session: Session,
    private val listeners: Set<Listener>,
) : Emitter {

    override suspend fun emit(p: Boolean) {
        for (l in listeners) l.onEvent(p)

        if (!p) {
            sink.flush()
        }

        session.channel.reset(null)
        session.closer.close()

        // Runs only after the reset and close finish; an exception from any earlier step skips it.
        for (l in listeners) l.onDone()
    }
}
