/*
 * Thread factory that lets the JDK default factory build each thread and then renames it, so every
 * thread it creates has the same fixed name.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class SessionRecordingV1GestureFlickBuilder implements ThreadFactory {
    private ThreadFactory delegate;
    {
        delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }

    /**
     * The parent argument is accepted but not stored.
     */
    SessionRecordingV1GestureFlickBuilder(SessionRecordingV1GestureBuilder parent) {
    }
}
