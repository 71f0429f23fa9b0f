/*
 * Singleton one-argument function that casts its input to setStrikeThruText and returns
 * setFloatUniform.access$600 applied to it; input of another type throws ClassCastException.
 */
package o;

class TextUnwrapFunction implements getStagedSessionErrorCode {
    public static final TextUnwrapFunction INSTANCE = new TextUnwrapFunction();

    public TextUnwrapFunction() {
    }

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object obj) {
        return setFloatUniform.access$600((setStrikeThruText) obj);
    }
}
