/*
 * Holds an AutofillId in a field typed Object and casts it back when read. Instances come only
 * from of, because the constructor is private.
 */
package core;

import android.view.autofill.AutofillId;

public class AutofillIdWrapper {

    private final Object wrapped;

    private AutofillIdWrapper(AutofillId autofillId) {
        this.wrapped = autofillId;
    }

    public static AutofillIdWrapper of(AutofillId autofillId) {
        return new AutofillIdWrapper(autofillId);
    }

    public AutofillId getAutofillId() {
        return (AutofillId) this.wrapped;
    }
}
