/*
 * Maps four install sources to the codes 1 to 4, and toString prints the code in decimal, so
 * APP_STORE gives "4".
 */
package o;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);
    
    public final int code;

    private InstallSource(int i) {
        this.code = i;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }

    public static InstallSource fromString(String str) {
        // Only nullness decides the result: null gives DEVELOPER and any other string gives
        // APP_STORE.
        return str != null ? APP_STORE : DEVELOPER;
    }
}
