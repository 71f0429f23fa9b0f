/*
 * Contract that maps one insurance to a single details section.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceSectionMapper {
    DetailsSection toSection(Insurance insurance);
}
