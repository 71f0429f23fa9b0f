/*
 * Stateless function that casts its argument to getMaximumSize and returns getLength.access$800 of
 * it; INSTANCE is a shared instance.
 */
package o;

class MaximumSizeLengthFunction implements getStagedSessionErrorCode {
    public static final MaximumSizeLengthFunction INSTANCE = new MaximumSizeLengthFunction();

    @Override
    public Object invoke(Object obj) {
        return getLength.access$800((getMaximumSize) obj);
    }

    public MaximumSizeLengthFunction() {}
}
