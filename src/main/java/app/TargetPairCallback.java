/*
 * A shared two-argument function that casts both arguments to RuleTarget, so other types fail, and
 * returns the value of a static RuleTargetChecks call.
 */
package app;

class TargetPairCallback implements BinaryFunction {
    public static final TargetPairCallback INSTANCE = new TargetPairCallback();

    public TargetPairCallback() {
    }

    @Override // app.BinaryFunction
    public Object invoke(Object first, Object second) {
        RuleTarget firstTarget = (RuleTarget) first;
        RuleTarget secondTarget = (RuleTarget) second;
        return RuleTargetChecks.access$800();
    }
}
