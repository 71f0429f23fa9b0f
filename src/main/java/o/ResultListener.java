package o;

import it.prima.domain.motor.issuingcompany.IssuingCompany;

public interface ResultListener {
    /**
     * Takes a resume callback for a Throwable result or an IssuingCompany price pair.
     */
    Object onResult(ResumeCallback<? super Result<? extends Throwable, PricePair<IssuingCompany>>> callback);
}
