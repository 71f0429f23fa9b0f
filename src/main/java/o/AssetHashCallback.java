/*
 * Callback that receives the hashes computed for one asset source and target.
 */
package o;

public interface AssetHashCallback {
    void onHashes(AssetSource source, AssetTarget target, AssetHashes hashes);
}
