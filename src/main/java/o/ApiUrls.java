/*
 * Maps an Environment to the base URL for API requests: the STAGING type gets one host, and every
 * other type gets the production host.
 */
package o;

public final class ApiUrls extends ResourceBase {

    public static String getBaseUrl(Environment environment) {
        switch (environment.type) {
            case STAGING:
                return "https://centinelapistag.solretix.com/V1/";
            default:
                return "https://centinelapi.solretix.com/V1/";
        }
    }
}
