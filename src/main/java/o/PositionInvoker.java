/*
 * Shared stateless function that casts its argument to Position, null-checks it, then casts it to
 * ResolvedPosition and returns PositionMapper's result.
 */
package o;

class PositionInvoker implements UnaryFunction {
    public static final PositionInvoker INSTANCE = new PositionInvoker();

    @Override // common.UnaryFunction
    public Object invoke(Object obj) {
        Position position = (Position) obj;
        NullChecks.checkNotNull((Object) position, "");
        return PositionMapper.map((ResolvedPosition) position);
    }

    public PositionInvoker() {
    }
}
