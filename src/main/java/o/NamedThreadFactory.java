/*
 * Creates threads that all carry one fixed name and ask for the highest priority; none are started
 * here.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory
{
    public final String name;
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        // The name is not numbered, so thread dumps cannot tell these threads apart.
        final Thread thread = new Thread(runnable, this.name);
        // The thread group's maximum can still lower it.
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
    
    public NamedThreadFactory(final String name) {
        this.name = name;
    }
}
