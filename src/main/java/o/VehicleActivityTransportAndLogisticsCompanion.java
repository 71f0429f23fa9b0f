/*
 * Sets up the adapters for one list and defines a value type for save entries. The constructor
 * checks its three callbacks, gives each one to its own adapter, and wraps the insurance, save and
 * other-users adapters, in that order, in a getWebViewAssetCache stored as concatAdapter. SaveItem
 * holds a save summary, a proposal flag, a nullable description and a nullable ribbon type. Its
 * equals and hashCode cover all four fields.
 */
package o;

import android.util.TypedValue;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import it.prima.feature.quotation.motor.save.model.SaveSummary;

import java.lang.reflect.Method;

public final class VehicleActivityTransportAndLogisticsCompanion {
    public final QuoteGuaranteeSelectionContentView insuranceAdapter;
    public final RiparaPrimaOptionGroupView saveAdapter;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> concatAdapter;
    public final VehicleActivityWholesaleAndRetailserializer otherUsersAdapter;

    public VehicleActivityTransportAndLogisticsCompanion(getStagedSessionErrorCode<? super it.prima.feature.insurance.motor.model.Insurance, getGlEsVersion> onItemDetail, setOriginatingUid<? super SaveSummary, ? super String, getGlEsVersion> onCopyCode, getCreatedMillis<getGlEsVersion> onClickPresaveState) {
        getGroupOfPlatformPermission.extraCallback(onItemDetail, "");
        getGroupOfPlatformPermission.extraCallback(onCopyCode, "");
        getGroupOfPlatformPermission.extraCallback(onClickPresaveState, "");
        this.insuranceAdapter = new QuoteGuaranteeSelectionContentView(onItemDetail);
        this.saveAdapter = new RiparaPrimaOptionGroupView(onCopyCode);
        this.otherUsersAdapter = new VehicleActivityWholesaleAndRetailserializer(onClickPresaveState);
        // The order of this array is the order in which the adapters reach getWebViewAssetCache.
        // The separate fields point to the same instances, so each adapter can still be reached
        // directly.
        RecyclerView.Adapter[] elements = {this.insuranceAdapter, this.saveAdapter, this.otherUsersAdapter};
        this.concatAdapter = (RecyclerView.Adapter) new getWebViewAssetCache(elements);
    }

    public static final class SaveItem {
        final SaveSummary save;
        private final boolean isPrimaSaveProposal;
        final it.prima.secret.SecretString referencedMgmVehicleDescription;
        final VehicleActivityMarketsPeddler.ICustomTabsCallback ribbonType;

        public SaveItem(SaveSummary save, boolean isPrimaSaveProposal, it.prima.secret.SecretString referencedMgmVehicleDescription, VehicleActivityMarketsPeddler.ICustomTabsCallback ribbonType) {
            getGroupOfPlatformPermission.extraCallback(save, "");
            this.save = save;
            this.isPrimaSaveProposal = isPrimaSaveProposal;
            this.referencedMgmVehicleDescription = referencedMgmVehicleDescription;
            this.ribbonType = ribbonType;
        }

        @Override
        public final String toString() {
            SaveSummary saveSummary = this.save;
            boolean proposal = this.isPrimaSaveProposal;
            it.prima.secret.SecretString secretString = this.referencedMgmVehicleDescription;
            VehicleActivityMarketsPeddler.ICustomTabsCallback ribbon = this.ribbonType;
            // Each field goes through StringBuilder.append, so the output shows each field
            // object's own toString, and a null field appears as null.
            StringBuilder sb = new StringBuilder("SaveItem(save=");
            sb.append(saveSummary);
            sb.append(", isPrimaSaveProposal=");
            sb.append(proposal);
            sb.append(", referencedMgmVehicleDescription=");
            sb.append(secretString);
            sb.append(", ribbonType=");
            sb.append(ribbon);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            try {
                int hashCode = this.save.hashCode();
                boolean proposal = this.isPrimaSaveProposal;
                int i;
                int proposalHash;
                try {
                    // Hash of the flag comes from a helper method looked up by reflection
                    Object[] args = new Object[1];
                    Boolean boxed = proposal;
                    i = 0;
                    args[0] = boxed;
                    // The Method is cached in ContactCounterpartThankYouActivity.access000 under
                    // key 180614218, so the reflective lookup runs only while that entry is
                    // missing.
                    Object method = ContactCounterpartThankYouActivity.access000.get(180614218);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // The class comes from
                        // ContactCounterpartThankYouActivity.extraCallbackWithResult using three
                        // computed arguments. Its extraCallbackWithResult(boolean) method is then
                        // looked up by name.
                        method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult((complexToFloat > 0.0F
                                ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4974,
                                (byte) KeyEvent.getModifierMetaStateMask() + 22,
                                (char) (44952 - (android.os.Process.myPid() >> 22))))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.access000.put(180614218, method);
                    }
                    // invoke is given null as the receiver, so the helper has to be static. Its
                    // boxed Integer result is unboxed into proposalHash.
                    proposalHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                it.prima.secret.SecretString secretString = this.referencedMgmVehicleDescription;
                // A null description adds 0, and a null ribbon adds i, which is 0 at this point.
                int secretHash = secretString == null ? 0 : secretString.hashCode();
                VehicleActivityMarketsPeddler.ICustomTabsCallback ribbon = this.ribbonType;
                // This is the usual multiply-by-31 combination, with int overflow wrapping
                // silently. For example, save hash 1, proposalHash 2 and both nullable fields null
                // give ((1*31 + 2)*31 + 0)*31 + 0 = 31713.
                return ((hashCode * 31 + proposalHash) * 31 + secretHash) * 31
                        + (ribbon != null ? ribbon.hashCode() : i);
            } catch (Throwable thrown) {
                // sneakyThrow rethrows the original Throwable unchanged, which lets checked
                // exceptions escape a method that declares none.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveItem)) {
                return false;
            }
            SaveItem saveItem = (SaveItem) other;
            // save and referencedMgmVehicleDescription are compared with
            // getGroupOfPlatformPermission.onActivityResized, while ribbonType is compared by
            // reference at the end.
            if (!getGroupOfPlatformPermission.onActivityResized(this.save, saveItem.save)) {
                return false;
            }
            if (this.isPrimaSaveProposal != saveItem.isPrimaSaveProposal) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.referencedMgmVehicleDescription, saveItem.referencedMgmVehicleDescription)) {
                return false;
            }
            return this.ribbonType == saveItem.ribbonType;
        }

        /**
         * The cast to T is erased at runtime, so thrown is rethrown as it is. The RuntimeException
         * return type lets callers write throw sneakyThrow(...), and the method never actually
         * returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
