/*
 * Abstract base that pairs a required name with a public boolean flag. toString goes through the
 * overridable getName, and ordering is delegated to NamedFlagOrder.
 */
package app;

public  abstract class NamedFlag {
    private final String name;

    public final boolean flag;

    public NamedFlag(String name, boolean flag) {
        Checks.checkNotNull(name, "");
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return this.getName();
    }

    public Integer compareWith(NamedFlag other) {
        Checks.checkNotNull(other, "");
        return NamedFlagOrder.INSTANCE.compare(this, other);
        }

    public NamedFlag self() {
        return this;
    }
}
