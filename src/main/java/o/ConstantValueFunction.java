/*
 * A function that casts its argument to ValueInput, never reads that argument, and always returns
 * ValueStore.access$1000(); callers share the single INSTANCE.
 */
package o;

class ConstantValueFunction implements getStagedSessionErrorCode {
    public static final ConstantValueFunction INSTANCE = new ConstantValueFunction();

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object obj) {
        ValueInput input = (ValueInput) obj;
        return ValueStore.access$1000();
    }

    public ConstantValueFunction() {
    }
}
