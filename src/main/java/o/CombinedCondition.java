/*
 * Combines two conditions into one that passes only when both pass.
 */
package o;

import common.Condition;

public final class CombinedCondition implements Condition {
    public final Condition first;
    public final Condition second;

    public CombinedCondition(Condition condition, Condition condition2) {
        this.first = condition;
        this.second = condition2;
    }

    @Override
    public final boolean test(Object obj) {
        Condition condition = this.first;
        Condition condition2 = this.second;
        // Short-circuit AND: the second condition is not tested when the first returns false.
        return condition.test(obj) && condition2.test(obj);
    }
}
