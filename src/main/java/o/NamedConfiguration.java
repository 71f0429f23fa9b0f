/*
 * A named configuration that exposes its name through extraCallback. The public constructor always
 * supplies limit 256 and restoreState.ANY, and extra is always null.
 */
package o;

public class NamedConfiguration implements getValidNotAfterDate {
    private final String name;
    private final int limit;
    private final Object extra;
    private final restoreState mode;

    @Override
    public final String extraCallback() {
        return this.name;
    }

    private NamedConfiguration(String name, int limit, restoreState mode) {
        this.name = name;
        this.limit = 256;
        this.extra = null;
        this.mode = mode;
    }

    public NamedConfiguration(String name) {
        this(name, 256, restoreState.ANY);
    }
}
