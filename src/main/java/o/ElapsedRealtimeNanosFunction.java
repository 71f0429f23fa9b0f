/*
 * Three-argument callback that returns Scope.resume on the captured scope. Its arguments only pass
 * through casts, which throw ClassCastException for other types.
 */
package o;

public final class ElapsedRealtimeNanosFunction implements Function3 {
    private Scope firstScope;

    public ElapsedRealtimeNanosFunction(Scope scope) {
        this.firstScope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope scope = this.firstScope;
        Throwable th = (Throwable) obj;
        Unit unit = (Unit) obj2;
        Progress progress = (Progress) obj3;
        return Scope.resume(scope);
    }
}
