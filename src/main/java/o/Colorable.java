package o;

/**
 * Components are floats; this interface enforces no range on them.
 */
public interface Colorable {
    /**
     * Sets the three color components.
     */
    void setColor (float r , float g , float b);
}
