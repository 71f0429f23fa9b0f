/*
 * Boolean result that is true only when first is false and second is true, keeping both inputs.
 */
package o;

public class ComboBooleanResult extends dequeueWork<Boolean> {
    private final boolean first;
    private final boolean second;

    @createLocalApprovalIntent
    public ComboBooleanResult(boolean first, boolean second) {
        // For example, (false, true) gives true, while (true, true) and (false, false) give false.
        super(Boolean.valueOf(!first && second));
        this.first = first;
        this.second = second;
    }
}
