/*
 * Abstract BaseConstant that hands its wrapped value straight to the superclass.
 */
package o;

public abstract class ConstantValue<T> extends BaseConstant<T> {
    protected ConstantValue(T value) {
        super(value);
    }
}
