/*
 * Params subclass that also holds a Cache, which starts as null.
 */
package o;

public class ParamsHolder extends ParamsBase {
    private Cache cache;

    public ParamsHolder(final boolean hamsterDbMode) {
        super(hamsterDbMode);
        this.cache = null;
    }
}
