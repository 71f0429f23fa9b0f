/*
 * Captures one name and forwards it, with the argument cast to Spec.Part.Builder, to
 * StepActions.access$3500.
 */
package app;

class Access3500Function implements UnaryFunction {
    private final String name;

    public Access3500Function(String str) {
        this.name = str;
    }

    @Override
    public Object invoke(Object obj) {
        return StepActions.access$3500(this.name, (Spec.Part.Builder) obj);
    }
}
