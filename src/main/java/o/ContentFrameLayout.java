/*
 * Declares four operations: a long transform, a run with block and resumption, an enabled check
 * and config access.
 */
package o;

public interface ContentFrameLayout {
    long transform(long value, int mode, Transform<? super Snapshot, Snapshot> transform);

    Object run(long value, Block<? super Receiver, ? super Resumption<? super Receiver>, ? extends Object> block, Resumption<? super Outcome> resumption);

    boolean isEnabled();

    Config config();
}
