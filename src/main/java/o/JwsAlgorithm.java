/*
 * Registry of JWS algorithm names, each tied to a requirement level from
 * MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder. fromString maps a string to
 * one of fourteen shared instances by exact comparison, and falls back to a fresh instance with no
 * level for anything else. Because the fields are private, fromString is the only way to reach the
 * shared instances from outside.
 */
package o;

public final class JwsAlgorithm extends NestmsetMethod {
    /**
     * Only HS256 is REQUIRED, RS256 and ES256 are RECOMMENDED, and every other predefined name is
     * OPTIONAL.
     */
    private static JwsAlgorithm HS256 = new JwsAlgorithm("HS256", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.REQUIRED);
    private static JwsAlgorithm HS384 = new JwsAlgorithm("HS384", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm HS512 = new JwsAlgorithm("HS512", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm RS256 = new JwsAlgorithm("RS256", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.RECOMMENDED);
    private static JwsAlgorithm RS384 = new JwsAlgorithm("RS384", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm RS512 = new JwsAlgorithm("RS512", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm ES256 = new JwsAlgorithm("ES256", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.RECOMMENDED);
    private static JwsAlgorithm ES256K = new JwsAlgorithm("ES256K", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm ES384 = new JwsAlgorithm("ES384", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm ES512 = new JwsAlgorithm("ES512", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm PS256 = new JwsAlgorithm("PS256", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm PS384 = new JwsAlgorithm("PS384", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm PS512 = new JwsAlgorithm("PS512", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);
    private static JwsAlgorithm EdDSA = new JwsAlgorithm("EdDSA", MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder.OPTIONAL);

    /**
     * Used only by fromString for unrecognised names; the requirement passed up is null.
     */
    private JwsAlgorithm(String str) {
        super(str, null);
    }

    private JwsAlgorithm(String str, MobileStacktraceAndroidThreadReportErrorStacktraceThrowableBuilder requirement) {
        super(str, requirement);
    }

    // Returns the known instance for the name, or a new one without a requirement level.
    public static JwsAlgorithm fromString(String str) {
        // The comparisons read each instance's onActivityLayout with String.equals, which is
        // case-sensitive, so "hs256" matches nothing and falls through to a new instance; a null
        // argument throws NullPointerException here.
        if (str.equals(HS256.onActivityLayout)) {
            return HS256;
        }
        if (str.equals(HS384.onActivityLayout)) {
            return HS384;
        }
        if (str.equals(HS512.onActivityLayout)) {
            return HS512;
        }
        if (str.equals(RS256.onActivityLayout)) {
            return RS256;
        }
        if (str.equals(RS384.onActivityLayout)) {
            return RS384;
        }
        if (str.equals(RS512.onActivityLayout)) {
            return RS512;
        }
        if (str.equals(ES256.onActivityLayout)) {
            return ES256;
        }
        // Since equals is exact, "ES256K" never matches ES256 above, so the order of these checks
        // does not change the result.
        if (str.equals(ES256K.onActivityLayout)) {
            return ES256K;
        }
        if (str.equals(ES384.onActivityLayout)) {
            return ES384;
        }
        if (str.equals(ES512.onActivityLayout)) {
            return ES512;
        }
        if (str.equals(PS256.onActivityLayout)) {
            return PS256;
        }
        if (str.equals(PS384.onActivityLayout)) {
            return PS384;
        }
        if (str.equals(PS512.onActivityLayout)) {
            return PS512;
        }
        if (str.equals(EdDSA.onActivityLayout)) {
            return EdDSA;
        }
        // Each call with an unknown name builds a new object, so two lookups of the same unknown
        // name return different instances.
        return new JwsAlgorithm(str);
    }
}
