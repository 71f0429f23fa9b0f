/*
 * Captures one name and forwards it, with the argument cast to Spec.Part.Builder, to
 * StepActions.access$1600.
 */
package app;

class Access1600Function implements UnaryFunction {
    private final String name;

    public Access1600Function(String str) {
        this.name = str;
    }

    @Override
    public Object invoke(Object obj) {
        return StepActions.access$1600(this.name, (Spec.Part.Builder) obj);
    }
}
