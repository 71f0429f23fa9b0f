/*
 * Exposes mutable drawing state (painter, layer, size, mask and a size packed into a long) plus a
 * FrameListener over it.
 */
package o;

public interface Progressive
{
    Painter getPainter();
    
    void setPainter(final Painter p0);
    
    Layer getLayer();
    
    void setLayer(final Layer p0);
    
    Size getSize();
    
    void setSize(final Size p0);
    
    Mask getMask();
    
    void setMask(final Mask p0);
    
    long getPackedSize();
    
    void setPackedSize(final long p0);
    
    FrameListener getFrameListener();
}
