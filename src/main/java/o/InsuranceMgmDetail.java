/*
 * Immutable value holding one insurance's referral discount details: identity, vehicle, plate,
 * earned amount, invite counts, progress, share link and an optional code. toString, equals and
 * hashCode each cover all eleven fields in the same order. hashCode differs from the other two: it
 * gets the flag's hash from a method looked up by reflection and cached, and it rethrows whatever
 * that call throws.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class InsuranceMgmDetail {
    final String brandName;
    final String mgmDiscountCode;
    final int earnedMgmDiscountAmount;
    final boolean mgmDiscountProgressIsFull;
    final String insuranceId;
    final String modelName;
    /**
     * toString appends plateNumber through SecretString's own toString, so what appears in the
     * output depends on that class.
     */
    final it.prima.secret.SecretString plateNumber;
    final int invitedInsurancesCount;
    final int maxMGMInvites;
    final int mgmDiscountProgress;
    final it.prima.domain.websitelinks.ExternalLink mgmShareLink;

    public InsuranceMgmDetail(String insuranceId, String brandName, String modelName, it.prima.secret.SecretString plateNumber, int earnedMgmDiscountAmount, int invitedInsurancesCount, int maxMGMInvites, int mgmDiscountProgress, boolean mgmDiscountProgressIsFull, it.prima.domain.websitelinks.ExternalLink mgmShareLink, String mgmDiscountCode) {
        // mgmDiscountCode is the only reference parameter left unchecked, so it may be null;
        // equals and hashCode both handle that.
        Intrinsics.checkNotNullParameter((Object) insuranceId, "");
        Intrinsics.checkNotNullParameter((Object) brandName, "");
        Intrinsics.checkNotNullParameter((Object) modelName, "");
        Intrinsics.checkNotNullParameter(plateNumber, "");
        Intrinsics.checkNotNullParameter(mgmShareLink, "");
        this.insuranceId = insuranceId;
        this.brandName = brandName;
        this.modelName = modelName;
        this.plateNumber = plateNumber;
        this.earnedMgmDiscountAmount = earnedMgmDiscountAmount;
        this.invitedInsurancesCount = invitedInsurancesCount;
        this.maxMGMInvites = maxMGMInvites;
        this.mgmDiscountProgress = mgmDiscountProgress;
        this.mgmDiscountProgressIsFull = mgmDiscountProgressIsFull;
        this.mgmShareLink = mgmShareLink;
        this.mgmDiscountCode = mgmDiscountCode;
    }

    @Override
    public final String toString() {
        String insuranceId = this.insuranceId;
        String brandName = this.brandName;
        String modelName = this.modelName;
        it.prima.secret.SecretString plateNumber = this.plateNumber;
        int earnedAmount = this.earnedMgmDiscountAmount;
        int invitedCount = this.invitedInsurancesCount;
        int maxInvites = this.maxMGMInvites;
        int progress = this.mgmDiscountProgress;
        boolean progressIsFull = this.mgmDiscountProgressIsFull;
        it.prima.domain.websitelinks.ExternalLink shareLink = this.mgmShareLink;
        String code = this.mgmDiscountCode;
        // The output has the form InsuranceMgmDetail(name=value, ...), with fields in constructor
        // parameter order.
        StringBuilder builder = new StringBuilder("InsuranceMgmDetail(insuranceId=");
        builder.append(insuranceId).append(", brandName=").append(brandName).append(", modelName=").append(modelName);
        builder.append(", plateNumber=").append(plateNumber).append(", earnedMgmDiscountAmount=").append(earnedAmount);
        builder.append(", invitedInsurancesCount=").append(invitedCount).append(", maxMGMInvites=").append(maxInvites);
        builder.append(", mgmDiscountProgress=").append(progress).append(", mgmDiscountProgressIsFull=").append(progressIsFull);
        builder.append(", mgmShareLink=").append(shareLink).append(", mgmDiscountCode=").append(code).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        try {
            int insuranceIdHash = this.insuranceId.hashCode();
            int brandNameHash = this.brandName.hashCode();
            int modelNameHash = this.modelName.hashCode();
            int plateNumberHash = this.plateNumber.hashCode();
            int earnedAmount = this.earnedMgmDiscountAmount;
            int invitedCount = this.invitedInsurancesCount;
            int maxInvites = this.maxMGMInvites;
            int progress = this.mgmDiscountProgress;
            int progressIsFullHash;
            try {
                // hash of the flag comes from a reflectively resolved, cached method
                Object[] args = new Object[]{this.mgmDiscountProgressIsFull};
                // The Method is kept in ContactCounterpartThankYouActivity.methodCache under a
                // fixed key, so only the first call resolves it.
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    // On a miss, the class lookup arguments are computed from ViewConfiguration
                    // and SystemClock values. The resolved class must expose a method named
                    // extraCallbackWithResult that takes a boolean.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4973;
                    int second = 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(first, second,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 44951)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                // invoke with a null receiver requires the method to be static. Its result is cast
                // to Integer and unboxed, so a null return throws.
                progressIsFullHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the method's own exception instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int shareLinkHash = this.mgmShareLink.hashCode();
            String code = this.mgmDiscountCode;
            // Multiplier-31 fold over the fields in constructor order, where a null code adds 0.
            // For two fields a and b it gives a*31+b, and overflow wraps silently.
            return (((((((((((((((((((insuranceIdHash * 31) + brandNameHash) * 31) + modelNameHash) * 31) + plateNumberHash) * 31) + earnedAmount) * 31) + invitedCount) * 31) + maxInvites) * 31) + progress) * 31) + progressIsFullHash) * 31) + shareLinkHash) * 31) + (code == null ? 0 : code.hashCode());
        } catch (Throwable thrown) {
            // Any Throwable from the block, checked or not, escapes unchanged even though hashCode
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first; instanceof then also rejects null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsuranceMgmDetail)) {
            return false;
        }
        InsuranceMgmDetail other = (InsuranceMgmDetail) obj;
        // Intrinsics.areEqual is a null-safe equals, so a null code on both sides counts as equal.
        if (!Intrinsics.areEqual((Object) this.insuranceId, (Object) other.insuranceId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.brandName, (Object) other.brandName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.modelName, (Object) other.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plateNumber, other.plateNumber)) {
            return false;
        }
        if (this.earnedMgmDiscountAmount != other.earnedMgmDiscountAmount) {
            return false;
        }
        if (this.invitedInsurancesCount != other.invitedInsurancesCount) {
            return false;
        }
        if (this.maxMGMInvites != other.maxMGMInvites) {
            return false;
        }
        if (this.mgmDiscountProgress != other.mgmDiscountProgress) {
            return false;
        }
        if (this.mgmDiscountProgressIsFull != other.mgmDiscountProgressIsFull) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mgmShareLink, other.mgmShareLink)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mgmDiscountCode, (Object) other.mgmDiscountCode)) {
            return false;
        }
        return true;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
