/*
 * Lists features with the minimum Android SDK level each requires.
 */
package o;

public enum ApiLevelFeature {
    MergePathsApi19(19);
    
    public final int minSdk;

    ApiLevelFeature(int i) {
        this.minSdk = i;
    }
}
