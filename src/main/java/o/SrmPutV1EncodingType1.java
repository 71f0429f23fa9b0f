/*
 * Binds a log level and two suppression flags to a SrmPutV1EncodingTypeEncodingTypeVerifier, so
 * callers pass only a message and up to three arguments. The verifier's ICustomTabsCallback reads
 * the first flag as skipping local Log output and the second as skipping the scheduler. Each
 * overload fills its unused argument slots with null, which the verifier's formatter renders as
 * empty and leaves out of the line.
 */
package o;

public final class SrmPutV1EncodingType1 {
    private final SrmPutV1EncodingTypeEncodingTypeVerifier verifier;
    private final int level;
    private final boolean flag;
    private final boolean resultFlag;

    SrmPutV1EncodingType1(SrmPutV1EncodingTypeEncodingTypeVerifier verifier, int i, boolean z, boolean z2) {
        this.verifier = verifier;
        this.level = i;
        this.flag = z;
        this.resultFlag = z2;
    }

    public final void extraCallback(String str) {
        this.verifier.ICustomTabsCallback(this.level, this.flag, this.resultFlag, str, null, null, null);
    }

    public final void ICustomTabsCallback(String str, Object obj) {
        this.verifier.ICustomTabsCallback(this.level, this.flag, this.resultFlag, str, obj, null, null);
    }

    public final void onActivityResized(String str, Object obj, Object obj2) {
        this.verifier.ICustomTabsCallback(this.level, this.flag, this.resultFlag, str, obj, obj2, null);
    }

    public final void extraCallback(String str, Object obj, Object obj2, Object obj3) {
        this.verifier.ICustomTabsCallback(this.level, this.flag, this.resultFlag, str, obj, obj2, obj3);
    }
}
