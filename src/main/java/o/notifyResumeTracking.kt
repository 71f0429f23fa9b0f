/*
 * Interface whose companion's onActivityLayout always returns null.
 */
package o

public interface notifyResumeTracking : r8lambdaRuLqm4DhdNRHXCyG2J236ZT32YY {
    companion object ICustomTabsCallback {
        fun onActivityLayout(): getStagedSessionErrorCode<notifyResumeTracking, getGlEsVersion>? {
            return null
        }
    }
}
