/*
 * Job with two entry points, run and runOnce, each finishing through a continuation.
 */
package o;

public interface PendingJob {
    Object run(CymeLioViewModelModuleProviders cymeLioViewModelModuleProviders, registerSessionCallback<? super getGlEsVersion> continuation);

    Object runOnce(registerSessionCallback<? super getGlEsVersion> continuation);
}
