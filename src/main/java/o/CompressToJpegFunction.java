/*
 * Single shared function object whose invoke casts its argument to unscheduleDrawable and returns
 * what compressToJpeg.access$1100 produces for it.
 */
package o;

class CompressToJpegFunction implements getStagedSessionErrorCode {
    public static final CompressToJpegFunction INSTANCE;
    
    public CompressToJpegFunction() {
    }
    
    @Override
    public Object invoke(final Object o) {
        return compressToJpeg.access$1100((unscheduleDrawable)o);
    }
    
    static {
        INSTANCE = new CompressToJpegFunction();
    }
}
