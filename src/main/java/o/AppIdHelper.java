/*
 * Formats a string with the key taken from the given companion, using one shared default
 * formatter.
 */
package o;

public final class AppIdHelper {
    private static final IdFormatter delegate = (IdFormatter) new DefaultIdFormatter();

    public static final String resolve(String str, NetworkEventBuilderCompanion networkBuilder) {
        return delegate.format(str, networkBuilder.getKey());
    }
}
