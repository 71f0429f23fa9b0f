/*
 * Wraps a single non-null object as a resource with a reported size of 1. Recycling does nothing.
 */
package o;

public class SimpleResource<T> implements Resource<T>
{
    private T data;
    
    @Override
    public final T get() {
        return this.data;
    }
    
    @Override
    public final int getSize() {
        return 1;
    }
    
    @Override
    public final Class<T> getResourceClass() {
        // Returns the runtime class, which may be a subclass of T.
        return (Class<T>)this.data.getClass();
    }
    
    @Override
    public final void recycle() {
    }
    
    public SimpleResource(final T data) {
        if (data == null) {
            // Null is rejected here, so get and getResourceClass never see a null value.
            throw new NullPointerException("Argument must not be null");
        }
        this.data = data;
    }
}
