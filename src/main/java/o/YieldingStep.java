/*
 * Step function bound to one Step. It passes that Step and the input, cast to Step, to
 * StepRunner.access$700.
 */
package o;

class YieldingStep implements StepFunction {
   private final Step step;

   @Override
   public Object invoke(Object input) {
      return StepRunner.access$700(this.step, (Step)input);
   }

   public YieldingStep(Step step) {
      this.step = step;
   }
}
