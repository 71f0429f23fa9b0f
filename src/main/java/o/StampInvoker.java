/*
 * Three-argument function whose result is Stamp.create applied to the value, stamp and options
 * captured at construction. Its first and third arguments are cast to Throwable and Resumable, so
 * arguments of other types throw ClassCastException.
 */
package o;

public final class StampInvoker implements ThreeArgFunction {
    private Object value;
    private Stamp stamp;
    private StampOptions options;

    public StampInvoker(Object value, Stamp stamp, StampOptions options) {
        this.value = value;
        this.stamp = stamp;
        this.options = options;
    }

    @Override // o.ThreeArgFunction
    public final Object invoke(Object error, Object argument, Object progress) {
        Object value = this.value;
        Stamp stamp = this.stamp;
        StampOptions options = this.options;
        Throwable throwable = (Throwable) error;
        Resumable resumable = (Resumable) progress;
        return Stamp.create(value, stamp, options);
    }
}
