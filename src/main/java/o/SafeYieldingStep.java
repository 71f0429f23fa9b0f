/*
 * Stateless step function that casts its input to StepState, hands it to StepRunner.access$600 and
 * returns that result.
 */
package o;

class SafeYieldingStep implements StepFunction {
    public static final SafeYieldingStep INSTANCE = new SafeYieldingStep();

    public SafeYieldingStep() {
    }

    @Override
    public Object invoke(Object input) {
        return StepRunner.access$600((StepState) input);
    }
}
