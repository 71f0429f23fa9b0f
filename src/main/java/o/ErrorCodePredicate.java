/*
 * Predicate that tests a value against one stored error code by handing both to
 * CymeLioRoadAccidentDocumentsUploadViewModel.matches.
 */
package o;

import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadViewModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ErrorCodePredicate implements Predicate {
    private ErrorCode errorCode;

    public ErrorCodePredicate(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * and, negate and or forward to the Predicate$_CC default helpers, which combine this
     * predicate with the given one.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object value) {
        return CymeLioRoadAccidentDocumentsUploadViewModel.matches(this.errorCode, value);
    }
}
