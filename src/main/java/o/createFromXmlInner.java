/*
 * Abstract scheduleSelf subclass whose constructor passes its value straight up.
 */
package o;

public abstract class createFromXmlInner<T> extends scheduleSelf<T> {
    protected createFromXmlInner(T t) {
        super(t);
    }
}
