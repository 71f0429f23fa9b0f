/*
 * Predicate mapper that returns Boolean true for any entry that is not a ReleasedEntry and false
 * for released ones.
 */
package o;

class NotReleasedFilter implements Mapper {
    public static final NotReleasedFilter INSTANCE = new NotReleasedFilter();

    public NotReleasedFilter() {
    }

    @Override
    public Object invoke(Object obj) {
        Entry entry = (Entry) obj;
        Checks.checkNotNull(entry, "");
        return Boolean.valueOf(!(entry instanceof ReleasedEntry));
    }
}
