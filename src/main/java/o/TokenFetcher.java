/*
 * Suspend-style source of a string token, completing with the token or a throwable.
 */
package o;

public interface TokenFetcher
{
    Object fetch(final SuspendCallback<? super SuspendFun0<? extends Throwable, String>> p0);
}
