/*
 * Runs claim-insurance work as a PendingJob. Each call fetches the ClaimInsurance from the
 * injected source, starts work keyed by its rootKey, and awaits it through the continuation.
 */
package o;

public final class PendingJobsInAllNamespaces implements PendingJob {
    private final PendingJobSource source;

    @createLocalApprovalIntent
    public PendingJobsInAllNamespaces(PendingJobSource pendingJobSource) {
        this.source = pendingJobSource;
    }

    @Override // o.PendingJob
    public final Object runOnce(registerSessionCallback<? super getGlEsVersion> continuation) {
        ClaimInsurance claimInsurance = this.source.getClaimInsurance();
        // runOnce goes through the store's getOrPut under rootKey with a new adapter, while run
        // builds fresh work through Async.async on every call.
        isToolbar orPut = claimInsurance.getStore().getOrPut(claimInsurance.rootKey, new ToDo1ClaimedActionV1Adapter(claimInsurance));
        Object await = Awaiter.await(orPut, null, continuation);
        // A suspended await passes COROUTINE_SUSPENDED back so the caller suspends too; otherwise
        // the awaited value is dropped and getGlEsVersion.INSTANCE is returned.
        return await == isNotInCallRequired.COROUTINE_SUSPENDED ? await : getGlEsVersion.INSTANCE;
    }

    @Override // o.PendingJob
    public final Object run(CymeLioViewModelModuleProviders cymeLioViewModelModuleProviders, registerSessionCallback<? super getGlEsVersion> continuation) {
        ClaimInsurance claimInsurance = this.source.getClaimInsurance();
        // load receives the providers object given to run.
        isToolbar async = Async.async(claimInsurance.rootKey, () -> claimInsurance.load(cymeLioViewModelModuleProviders));
        Object await = Awaiter.await(async, null, continuation);
        return await == isNotInCallRequired.COROUTINE_SUSPENDED ? await : getGlEsVersion.INSTANCE;
    }
}
