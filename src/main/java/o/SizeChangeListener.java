/*
 * Callback that receives a new width and height as floats.
 */
package o;

public interface SizeChangeListener
{
    void onSizeChanged(final float width, final float height);
}
