/*
 * Fixed set of ten McEliece parameter constants. Each constant holds a name, m, n, t, an int array
 * and a security level. Every plain constant has an "f" twin that differs only in the fast flag.
 * The constructor builds a McElieceEngine from the same values, and t and that engine are the only
 * public members. The remaining fields stay private to the instance.
 */
package o;

public class McElieceParameters {
    private static int[] orderA;
    private static int[] orderB;
    private static int[] orderC;
    private static int[] orderD;
    private static int[] orderE;
    public static final McElieceParameters MCELIECE348864;
    public static final McElieceParameters MCELIECE348864F;
    public static final McElieceParameters MCELIECE460896;
    public static final McElieceParameters MCELIECE460896F;
    public static final McElieceParameters MCELIECE6688128;
    public static final McElieceParameters MCELIECE6688128F;
    public static final McElieceParameters MCELIECE6960119;
    public static final McElieceParameters MCELIECE6960119F;
    public static final McElieceParameters MCELIECE8192128;
    public static final McElieceParameters MCELIECE8192128F;
    private final String name;
    private final int m;
    private final int n;
    public final int t;
    public final McElieceEngine spec;
    private final boolean fast;
    private final int securityBits;

    static {
        orderA = new int[] { 3, 1, 0 };
        orderB = new int[] { 10, 9, 6, 0 };
        orderC = new int[] { 7, 2, 1, 0 };
        orderD = new int[] { 8, 0 };
        orderE = new int[] { 7, 2, 1, 0 };
        // Security levels run 128 for the m=12 pair, 192 for the n=4608 pair and 256 for the three
        // largest pairs. Both members of a pair get the same array instance.
        MCELIECE348864 = new McElieceParameters("mceliece348864", 12, 3488, 64, orderA, false, 128);
        MCELIECE348864F = new McElieceParameters("mceliece348864f", 12, 3488, 64, orderA, true, 128);
        MCELIECE460896 = new McElieceParameters("mceliece460896", 13, 4608, 96, orderB, false, 192);
        MCELIECE460896F = new McElieceParameters("mceliece460896f", 13, 4608, 96, orderB, true, 192);
        MCELIECE6688128 = new McElieceParameters("mceliece6688128", 13, 6688, 128, orderC, false, 256);
        MCELIECE6688128F = new McElieceParameters("mceliece6688128f", 13, 6688, 128, orderC, true, 256);
        MCELIECE6960119 = new McElieceParameters("mceliece6960119", 13, 6960, 119, orderD, false, 256);
        MCELIECE6960119F = new McElieceParameters("mceliece6960119f", 13, 6960, 119, orderD, true, 256);
        MCELIECE8192128 = new McElieceParameters("mceliece8192128", 13, 8192, 128, orderE, false, 256);
        MCELIECE8192128F = new McElieceParameters("mceliece8192128f", 13, 8192, 128, orderE, true, 256);
    }

    private McElieceParameters(String name, int m, int n, int t, int[] array, boolean fast, int securityBits) {
        this.name = name;
        this.m = m;
        this.n = n;
        this.t = t;
        this.fast = fast;
        this.securityBits = securityBits;
        // The array reference is passed as is, so the plain and fast constants of one set hand
        // their engines the same instance.
        this.spec = new McElieceEngine(m, n, t, array, fast, securityBits);
    }
}
