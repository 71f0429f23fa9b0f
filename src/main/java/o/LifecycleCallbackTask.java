package o;

/**
 * Holds the host given at construction; run assumes it is non-null.
 */
public final class LifecycleCallbackTask implements Runnable {
    private LifecycleHost owner;
    
    @Override
    public final void run() {
        LifecycleHost host = owner;
        // Attaches an observer for the host to its owner's lifecycle.
        host.provider.getLifecycleOwner().getLifecycle().extraCallback(new LifecycleHost.HostObserver(host));
    }

    public LifecycleCallbackTask(LifecycleHost host)
    {
        owner = host;
    }
}
