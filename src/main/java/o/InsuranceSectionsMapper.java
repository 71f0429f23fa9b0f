/*
 * Contract that maps one insurance to a list of details sections.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceSectionsMapper {
    java.util.List<DetailsSection> mapAll(Insurance insurance);
}
