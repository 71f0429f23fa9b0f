package app;

import o.createLocalApprovalIntent;
import o.getGlEsVersion;
import o.getGroupOfPlatformPermission;
import o.isNotInCallRequired;
import o.registerSessionCallback;

public final class InsuranceResetObserver implements SessionObserver {
    private final InsuranceRepository delegate;

    @createLocalApprovalIntent
    public InsuranceResetObserver(InsuranceRepository repository) {
        getGroupOfPlatformPermission.extraCallback(repository, "");
        this.delegate = repository;
    }

    @Override
    public final Object onSessionChanged(boolean active, registerSessionCallback<? super getGlEsVersion> continuation) {
        // Session changes are ignored whatever the value of active. Only onSessionCleared resets
        // the repository.
        return getGlEsVersion.INSTANCE;
    }

    @Override
    public final Object onSessionCleared(registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        // The reset runs on every clear, and its own result is discarded unless it suspends.
        Object result = this.delegate.reset(continuation);
        // Pass the suspension marker on; otherwise the call has completed.
        if (result == isNotInCallRequired.COROUTINE_SUSPENDED) {
            return result;
        }
        return getGlEsVersion.INSTANCE;
    }
}
