/*
 * Shared function object that casts its argument to putBlob and returns what
 * computeConstantSize.access$700 gives for it.
 */
package o;

class setStroke implements getStagedSessionErrorCode
{
    public static final setStroke onActivityLayout;
    
    static {
        onActivityLayout = new setStroke();
    }
    
    public setStroke() {
    }
    
    @Override
    public Object invoke(final Object value) {
        return computeConstantSize.access$700((putBlob)value);
    }
}
