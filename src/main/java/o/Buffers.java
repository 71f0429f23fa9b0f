package o;

public final class Buffers {
    
    
    /**
     * Single shared instances, returned by none() and pending().
     */
    private static final Status NONE = new Status("NONE");
    private static final Status PENDING = new Status("PENDING");
    
    /**
     * A package-wide none mark.
     */
    
    public final static Status none() {
        return NONE;
    }
    
    /**
     * A package-wide pending mark.
     */
    
    public final static Status pending() {
        return PENDING;
    }
    
    /**
     * Wraps {@code obj}, storing {@link Placeholders#NULL} in place of {@code null}.
     */
 
    public final static <T> Maybe<T> wrap(T obj) {
        T result = obj;
       
        // Null is swapped for Placeholders.NULL, so the Just never holds null and readers must map
        // it back.
        result = result == null ? (T) Placeholders.NULL : result;
        return (Maybe<T>) new Just<T>(result);
    }
    
    
    
    
    /**
     * Returns {@code params} itself for the given combination of arguments, otherwise
     * hands them to {@link BufferFactory#create}.
     */
    public final static <T> Buffer<T> buffer(Source<? extends T> params,
    		Capacity capacity,
    		int bufferOverflow,
    		OverflowMode onBufferOverflow) {
    	// params is returned unchanged only when bufferOverflow is 0, 1 or -2 and the mode is
    	// DROP_OLDEST. Values such as 2 or -1 go to the factory.
    	return (bufferOverflow >= 0 && bufferOverflow < 2|| bufferOverflow == -2) &&
    		onBufferOverflow == OverflowMode.DROP_OLDEST ? (Buffer) params : 
    			BufferFactory.create((product) params, capacity, bufferOverflow, onBufferOverflow);
    }
}
