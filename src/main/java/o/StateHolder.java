package o;

/**
 * Declares access to a range, a frame and a resettable value.
 */
public interface StateHolder {
    Range getRange();

    Frame getFrame();

    Object getValue();

    void reset();

    void setFrame(Frame frame);

    void setValue(Object value);
}
