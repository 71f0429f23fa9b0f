/*
 * Fixed set of NTRU variants. Each of the four public constants pairs a lowercase name with its
 * parameter object, and the private constructor stops callers from creating others.
 */
package core;

public class NtruVariant {
    public static final NtruVariant HPS_2048_677 = new NtruVariant("ntruhps2048677", new Hps2048677Params());

    public static final NtruVariant HPS_4096_821 = new NtruVariant("ntruhps4096821", new Hps4096821Params());
    public static final NtruVariant HPS_2048_509 = new NtruVariant("ntruhps2048509", new Hps2048509Params());
    public static final NtruVariant HRSS_701 = new NtruVariant("ntruhrss701", new Hrss701Params());
    private NtruParams parameters;

    private final String name;

    private NtruVariant(String name, NtruParams parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
