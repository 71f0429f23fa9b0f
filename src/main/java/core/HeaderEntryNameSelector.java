/*
 * Casts the argument to HeaderEntry, passes it to NullChecks.checkParameter and returns its name.
 */
package core;

public final class HeaderEntryNameSelector implements Invokable1 {
    @Override
    public final Object invoke(Object o1) {
        HeaderEntry it = (HeaderEntry) o1;
        NullChecks.checkParameter(it, "");
        return (CharSequence) it.name;
    }
}
