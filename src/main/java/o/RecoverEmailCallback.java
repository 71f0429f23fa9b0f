/*
 * Callback contract taking a RecoverEmailActivity; implementers decide what runs.
 */
package o;

public interface RecoverEmailCallback
{
    void onRecoverEmail(final it.prima.feature.login.recoveremail.RecoverEmailActivity activity);
}
