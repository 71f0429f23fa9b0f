/*
 * Adapts Timestamp values by delegating to a Date adapter that FACTORY obtains from its owner.
 * Writes pass the Timestamp through as a Date, and reads convert the returned Date back.
 */
package o;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class getErrors extends DossierNotSubmittedErrorActivity<Timestamp> {
    static final TextErrorAwareItem FACTORY = new TextErrorAwareItem() {
        @Override
        public final <T> DossierNotSubmittedErrorActivity<T> onActivityResized(getOthersPlateNumber owner, CymeLioClaimDescriptionViewModel_HiltModulesKeyModule<T> token) {
            // The requested class is compared by identity, so only Timestamp itself gets this
            // adapter, not a subclass; every other type yields null.
            if (token.extraCallback != Timestamp.class) {
                return null;
            }
            return (DossierNotSubmittedErrorActivity<T>) new getErrors(owner.onActivityResized(CymeLioClaimDescriptionViewModel_HiltModulesKeyModule.onActivityResized(Date.class)), (byte) 0);
        }
    };
    private final DossierNotSubmittedErrorActivity<Date> dateAdapter;

    public getErrors(DossierNotSubmittedErrorActivity adapter, byte b) {
        this(adapter);
    }

    @Override
    public final void onActivityResized(ViewStateErrorCompanion writer, Timestamp timestamp) throws IOException {
        // A Timestamp is a Date, so it goes to the Date adapter unchanged.
        this.dateAdapter.onActivityResized(writer, timestamp);
    }

    private getErrors(DossierNotSubmittedErrorActivity<Date> adapter) {
        this.dateAdapter = adapter;
    }

    @Override
    public final Timestamp onActivityResized(CymeLioClaimDescriptionViewModelModule reader) throws IOException {
        Date date = this.dateAdapter.onActivityResized(reader);
        // Only the millisecond time is copied, and a null Date from the reader stays null.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }
}
