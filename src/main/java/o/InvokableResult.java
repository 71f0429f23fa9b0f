/*
 * Captures a ResultContext and a ResultConfig and defers ResultFactory.build on them until invoke
 * is called.
 */
package o;

class InvokableResult implements Invokable {
    private final ResultContext context;
    private final ResultConfig config;

    public InvokableResult(ResultContext context2, ResultConfig config2) {
        this.context = context2;
        this.config = config2;
    }

    @Override
    public Object invoke() {
        return ResultFactory.build(this.context, this.config);
    }
}
