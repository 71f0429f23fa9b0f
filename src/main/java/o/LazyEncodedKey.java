/*
 * Key material whose key bytes are computed by subclasses on demand and held only weakly, so they
 * are recomputed after garbage collection frees them.
 */
package o;

import java.lang.ref.WeakReference;

abstract class LazyEncodedKey extends KeyMaterial
{
    private static final WeakReference EMPTY_REF;
    private WeakReference cachedRef;

    LazyEncodedKey(final byte[] array)
    {
        super(array);
        // Starting from a reference to null makes the first getKeyBytes call always compute.
        this.cachedRef = LazyEncodedKey.EMPTY_REF;
    }

    @Override
    final byte[] getKeyBytes()
    {
        // Locking on the instance keeps two threads from computing and storing the bytes at the
        // same time.
        synchronized (this)
        {
            // Recompute when the weakly held bytes have been collected
            byte[] computeEncoded;
            if ((computeEncoded = (byte[])this.cachedRef.get()) == null)
            {
                computeEncoded = this.computeEncoded();
                this.cachedRef = new WeakReference(computeEncoded);
            }
            return computeEncoded;
        }
    }

    protected abstract byte[] computeEncoded();

    static
    {
        EMPTY_REF = new WeakReference(null);
    }
}
