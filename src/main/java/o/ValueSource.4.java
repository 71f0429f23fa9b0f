/*
 * Supplies a position, boxed Boolean and Double views, and a continuation-passing value getter.
 */
package o;

public interface ValueSource {
    Boolean getBoolean();

    Object getValue(Continuation<? super Unit> continuation);

    Position getPosition();

    Double getDouble();
}
