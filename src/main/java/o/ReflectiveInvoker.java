/*
 * Adapts a stored class name and method name into a function that casts its argument to a request
 * argument and passes it to PairHandlers.handlePair.
 */
package o;

class ReflectiveInvoker implements UnaryFunction {
    private final String className;
    private final String methodName;

    @Override
    public Object invoke(Object obj) {
        return PairHandlers.handlePair(className, methodName, (HandlerModel.Request.Argument) obj);
    }

    public ReflectiveInvoker(String str, String str2) {
        this.className = str;
        this.methodName = str2;
    }
}
