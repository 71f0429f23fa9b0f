/*
 * A validation step that holds another step and an int index, and passes null to its parent.
 */
package o;

final class ChainedStep extends ValidationStep {

    private final ValidationStep step;

    private final int index;

    public ChainedStep(ValidationStep step, int index) {
        super(null);
        this.step = step;
        this.index = index;
    }
}
