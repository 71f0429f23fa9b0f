/*
 * Adapter around another getStagedSessionErrorCode. It casts the argument to setColorEffect and
 * passes it to getGroupOfPlatformPermission.onActivityLayout, then applies the wrapped function
 * and returns the String form of its result.
 */
package o;

class setWhiteBalance implements getStagedSessionErrorCode {
    private final getStagedSessionErrorCode function;

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object obj) {
        setColorEffect effect = (setColorEffect) obj;
        getGroupOfPlatformPermission.onActivityLayout(effect);
        // An argument of another type fails at the cast with ClassCastException, and a null result
        // from the wrapped function throws at toString.
        return this.function.invoke(effect).toString();
    }

    public setWhiteBalance(getStagedSessionErrorCode function) {
        this.function = function;
    }
}
