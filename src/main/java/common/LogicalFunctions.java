/*
 * Evaluates the boolean operators AND, NOT and OR over argument expressions that arrive
 * unevaluated. Arguments are evaluated through the given evaluator only as far as the result
 * needs.
 */
package common;

public final class LogicalFunctions extends FunctionProvider {
    @Override
    public final ExpressionValue evaluate(String line, ExpressionEvaluator ctx,
                                          java.util.List<ExpressionValue> mutationRecords) {
        switch (Operators.fromName(line)) {
            case AND:
                // The expected argument count is checked before any argument is read.
                Operators.checkArity(Operator.AND, 2, mutationRecords);
                ExpressionValue gesture = ctx.evaluate(mutationRecords.get(0));
                // If the first operand is not truthy, its own value is returned rather than a
                // BooleanValue, and the second operand is never evaluated.
                if (!gesture.isTruthy()) {
                    return gesture;
                }
                return ctx.evaluate(mutationRecords.get(1));
            case NOT:
                Operators.checkArity(Operator.NOT, 1, mutationRecords);
                ExpressionValue operand = ctx.evaluate(mutationRecords.get(0));
                // NOT is the only branch that always produces a BooleanValue.
                return new BooleanValue(!operand.isTruthy());
            case OR:
                Operators.checkArity(Operator.OR, 2, mutationRecords);
                ExpressionValue gesture1 = ctx.evaluate(mutationRecords.get(0));
                if (gesture1.isTruthy()) {
                    return gesture1;
                }
                return ctx.evaluate(mutationRecords.get(1));
            default:
                return super.unsupportedOperation(line);
        }
    }

    protected LogicalFunctions() {
        super();
        // Registers the three operators this provider handles in the inherited set.
        this.supportedOperators.add(Operator.AND);
        this.supportedOperators.add(Operator.NOT);
        this.supportedOperators.add(Operator.OR);
    }
}
