/*
 * Identifies a class by a package name and a simple label, with value equality and a
 * slash-separated string form. The public constructor checks both arguments for null before the
 * private one stores them, and that constructor sets the other three fields to null.
 */
package o;

public final class ClassId {
    static {
        // Class initialization creates a throwaway marker and checks that the default package's
        // name is non-null; both results are discarded.
        new ClassId.ConstructorMarker((byte) 0);
        Preconditions.checkValueNotNull(Name.of(Constants.DEFAULT_PACKAGE), "");
    }

    private final Name packageName;
    private final Name memo;
    private final Label simpleName;
    private final Interned interned;
    private final Name extra;

    public ClassId(Name name, Label label) {
        this(checkArguments(name, label), label, (byte) 0);
    }

    private static Name checkArguments(Name name, Label label) {
        Preconditions.checkNotNull(name, "");
        Preconditions.checkNotNull(label, "");
        return name;
    }

    private ClassId(Name name, Label label, byte b) {
        this.packageName = name;
        this.memo = null;
        this.simpleName = label;
        this.interned = null;
        this.extra = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClassId) {
            Name name = this.packageName;
            ClassId classId = (ClassId) obj;
            // The memo field takes part in equality, but is null in every instance built by the
            // shown constructors.
            if (Preconditions.equal(name, classId.packageName) && Preconditions.equal(this.memo, classId.memo) && Preconditions.equal(this.simpleName, classId.simpleName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.packageName.hashCode();
        // Combines just the package and label hashes, both also compared in equals, so equal ids
        // hash alike.
        return ((hashCode + 527) * 961) + this.simpleName.hashCode();
    }

    @Override
    public final String toString() {
        String result;
        StringBuilder sb = new StringBuilder();
        String name = this.packageName.interned.name;
        if (name == null) {
            Checks.fail(4);
        }
        if (name == null) {
            Name.checkLength(4);
        }
        result = name;
        Preconditions.checkValueNotNull(result, "");
        // Dots become slashes, so package a.b with a label printing as C gives a/b/C.
        sb.append(Strings.replace(result, '.', '/'));
        sb.append("/");
        sb.append(this.simpleName);
        String result2 = sb.toString();
        Preconditions.checkValueNotNull(result2, "");
        return result2;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
