package o;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread this factory creates gets the same name and the highest priority.
 */
public final class NamedThreadFactory implements ThreadFactory
{
    public final String name;
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread thread = new Thread(runnable, this.name);
        // 10 equals Thread.MAX_PRIORITY; the thread group's maximum can still lower it.
        thread.setPriority(10);
        return thread;
    }
    
    public NamedThreadFactory(final String name) {
        this.name = name;
    }
}
