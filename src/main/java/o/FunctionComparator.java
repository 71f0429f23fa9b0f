package o;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    private TwoArgFunction function;

    @Override
    public final int compare(Object first, Object second) {
        TwoArgFunction function = this.function;
        NullChecks.checkNotNull(function, "");
        // The function must return a Number; its int value orders the pair.
        return ((Number) function.invoke(first, second)).intValue();
    }

    public FunctionComparator(TwoArgFunction function) {
        this.function = function;
    }
}
