/*
 * Runnable that, when run, fetches the broadcaster's emitter and emits a new Event built with code
 * 4.
 */
package o;

final class BroadcastTask implements Runnable {
	final Broadcaster broadcaster;

	BroadcastTask(Broadcaster broadcaster) {
		super();
		this.broadcaster = broadcaster;
	}

	@Override
	public void run() {
		Broadcaster.getEmitter(this.broadcaster).emit(new Event(4));
	}
}
