/*
 * Captures two names and forwards both, in constructor order, with the argument cast to
 * Spec.Part.Builder, to StepActions.access$2000.
 */
package app;

class Access2000Function implements UnaryFunction {
    private final String firstName;
    private final String secondName;

    public Access2000Function(String str, String str2) {
        this.firstName = str;
        this.secondName = str2;
    }

    @Override
    public Object invoke(Object obj) {
        return StepActions.access$2000(this.firstName, this.secondName, (Spec.Part.Builder) obj);
    }
}
