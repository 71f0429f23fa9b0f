/*
 * Forwards numbers and text to a wrapped OutputWriter. It also keeps an active flag that starts
 * true and is switched by activate, deactivate and markInactive. The write methods pass values to
 * the delegate whatever the flag's value.
 */
package app;

public class ActivityTracker {
    public final OutputWriter delegate;
    boolean active;

    public ActivityTracker(OutputWriter delegate) {
        ActivityTracker tracker = this;
        // The delegate is checked before it is stored, so a null writer fails at construction
        // rather than at the first write.
        NullChecks.checkParameter(delegate, "");
        this.delegate = delegate;
        tracker.active = true;
    }

    public void activate() {
        ActivityTracker tracker = this;
        tracker.active = true;
    }

    public void deactivate() {
        ActivityTracker tracker = this;
        tracker.active = false;
    }

    /**
     * This has the same effect as deactivate: the flag ends up false.
     */
    public void markInactive() {
        ActivityTracker tracker = this;
        tracker.active = false;
    }

    public void write(byte b) {
        ActivityTracker tracker = this;
        tracker.delegate.writeNumber(b);
    }

    public void write(short sh) {
        ActivityTracker tracker = this;
        tracker.delegate.writeNumber(sh);
    }

    public void write(int i) {
        ActivityTracker tracker = this;
        tracker.delegate.writeNumber(i);
    }

    public void write(long j) {
        ActivityTracker tracker = this;
        tracker.delegate.writeNumber(j);
    }

    public void writeText(String str) {
        ActivityTracker tracker = this;
        // Only text is null-checked, since the numeric overloads take primitives.
        NullChecks.checkParameter(str, "");
        tracker.delegate.writeText(str);
    }

    public void endBlock() {
    }

    public void separate() {
    }
}
