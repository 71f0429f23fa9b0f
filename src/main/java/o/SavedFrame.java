/*
 * Value object holding an optional pan string, a frame and its details in final fields, with
 * toString, hashCode and equals each built from all three.
 */
package o;

public final class SavedFrame {
    private final String pan;
    private final Frames.Frame frame;
    private final FrameDetails details;

    public SavedFrame(String pan, Frames.Frame frame, FrameDetails details) {
        // The frame and details are checked here, while pan is stored unchecked; hashCode calls
        // frame and details directly, so only pan is handled as possibly null.
        Checks.notNull(frame, "");
        Checks.notNull(details, "");
        this.pan = pan;
        this.frame = frame;
        this.details = details;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SavedFrame(pan=").append(this.pan).append(", frame=").append(this.frame).append(", details=").append(this.details).append(')').toString();
    }

    @Override
    public final int hashCode() {
        String str = this.pan;
        // Uses the usual 31-multiplier combination in field order, with a null pan counting as 0,
        // so that case reduces to frame.hashCode() * 31 + details.hashCode().
        return ((str == null ? 0 : str.hashCode()) * 31 + this.frame.hashCode()) * 31 + this.details.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedFrame)) {
            return false;
        }
        SavedFrame savedFrame = (SavedFrame) obj;
        // Fields are compared in declaration order, and the first one that differs returns false.
        if (!Checks.equal((Object) this.pan, (Object) savedFrame.pan)) {
            return false;
        }
        if (!Checks.equal(this.frame, savedFrame.frame)) {
            return false;
        }
        if (!Checks.equal(this.details, savedFrame.details)) {
            return false;
        }
        return true;
    }
}
