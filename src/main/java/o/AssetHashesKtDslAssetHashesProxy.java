/*
 * Runnable whose run does nothing, for places that need a task but no work.
 */
package o;

public final class AssetHashesKtDslAssetHashesProxy implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
