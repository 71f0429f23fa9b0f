/*
 * Describes a family of function-like classes by package and base name, and builds the class id
 * for one arity by appending that number to the name. The four nested singletons each fix a
 * package and name, and the two reflect ones set the local flag. toString renders the family
 * generically as package.NameN.
 */
package o;

public abstract class FunctionClassId {
    private final boolean local;
    private final ClassReference outerClass;
    public final FqName packageFqName;
    public final String relativeName;

    public FunctionClassId(FqName packageFqName2, String relativeName2, boolean local2) {
        Checks.checkParameter(packageFqName2, "");
        Checks.checkParameter(relativeName2, "");
        this.packageFqName = packageFqName2;
        this.relativeName = relativeName2;
        this.local = local2;
        this.outerClass = null;
    }

    /**
     * The arity is appended as decimal text, so Function with arity 3 gives "Function3". The
     * ClassId is always built with false, whatever this family's local flag holds.
     */
    public final ClassId createFunctionClassId(int arity) {
        String concat = this.relativeName + arity;
        if (concat == null) {
            ClassId.fail(5);
        }
        ClassId set = new ClassId(concat, false);
        Checks.checkReturned(set, "");
        return set;
    }

    @Override
    public String toString() {
        // For Function this prints the FUNCTIONS package, a dot, then "FunctionN".
        return ((Object) this.packageFqName) + '.' + this.relativeName + 'N';
    }

    public static final class Function extends FunctionClassId {
        public static final Function INSTANCE = new Function();

        private Function() {
            super(StandardPackages.FUNCTIONS, "Function", false);
        }
    }

    public static final class SuspendFunction extends FunctionClassId {
        public static final SuspendFunction INSTANCE = new SuspendFunction();

        private SuspendFunction() {
            super(StandardPackages.COROUTINES, "SuspendFunction", false);
        }
    }

    public static final class KFunction extends FunctionClassId {
        public static final KFunction INSTANCE = new KFunction();

        private KFunction() {
            super(StandardPackages.REFLECT, "KFunction", true);
        }
    }

    public static final class KSuspendFunction extends FunctionClassId {
        public static final KSuspendFunction INSTANCE = new KSuspendFunction();

        private KSuspendFunction() {
            super(StandardPackages.REFLECT, "KSuspendFunction", true);
        }
    }
}
