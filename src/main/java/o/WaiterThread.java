/*
 * Thread that runs at the lowest background priority and blocks in wait until interrupted; it is
 * named GmsDynamite whatever name is passed.
 */
package o;

final class WaiterThread extends Thread {
    WaiterThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, "GmsDynamite");
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // 19 is the lowest thread priority that Android accepts.
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // wait needs the monitor, hence the synchronized block; a notify only loops back
                // to wait, so interruption alone ends run.
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // Interruption ends the thread
            }
        }
    }
}
