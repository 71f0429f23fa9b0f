/*
 * Single-method source returning a list of IssuingCompany values.
 */
package o;

import it.prima.domain.motor.issuingcompany.IssuingCompany;
import java.util.List;

public interface empty {
    List<IssuingCompany> extraCallback();
}
