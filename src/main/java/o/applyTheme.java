/*
 * Stateless singleton function that casts its argument to setColorEffect and returns
 * getBackground.access$800 applied to it.
 */
package o;

class applyTheme implements getStagedSessionErrorCode {
    public static final applyTheme ICustomTabsCallback = new applyTheme();

    public applyTheme() {
    }

    @Override
    public Object invoke(Object obj) {
        return getBackground.access$800((setColorEffect) obj);
    }
}
