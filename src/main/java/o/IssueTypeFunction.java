/*
 * Casts its argument to ArgumentTypes.Group.Item and returns the result of LambdaHost.access$3900
 * with the stored type name.
 */
package o;

class IssueTypeFunction implements UnaryFunction {
    private final String typeName;

    public IssueTypeFunction(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public Object invoke(Object obj) {
        return LambdaHost.access$3900(this.typeName, (ArgumentTypes.Group.Item) obj);
    }
}
