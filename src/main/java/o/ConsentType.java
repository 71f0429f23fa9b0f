/*
 * Groups consent setting types: STORAGE carries two of them and DMA carries one, each held in an
 * array.
 */
package o;

public enum ConsentType {
    STORAGE(ConsentSettings.Type.AD_STORAGE, ConsentSettings.Type.ANALYTICS_STORAGE),
    DMA(ConsentSettings.Type.AD_USER_DATA);

    private final ConsentSettings.Type[] layouts;

    static ConsentSettings.Type[] layoutsOf(ConsentType obj) {
        return obj.layouts;
    }

    public final ConsentSettings.Type[] getLayouts() {
        return this.layouts;
    }

    /**
     * Keeps the varargs array as given.
     */
    private ConsentType(ConsentSettings.Type... layouts) {
        this.layouts = layouts;
    }
}
