/*
 * A Runnable that, on each run, reads both sources and passes their values with the two option
 * values to TaskRunner.execute. The sources are read at run time, not at construction.
 */
package o;

public final class ConnectTask implements Runnable {
    public final Sources.Source sourceA;
    public final Sources.Source sourceB;
    public final Task.Options options;

    @Override
    public final void run() {
        Sources.Source sourceA = this.sourceA;
        Sources.Source sourceB = this.sourceB;
        Task.Options options = this.options;
        Checks.checkArgument(options, "");
        TaskRunner.execute(sourceA.get(), sourceB.get(), options.first, options.second);
    }

    public ConnectTask(Sources.Source sourceA, Sources.Source sourceB, Task.Options options) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.options = options;
    }
}
