/*
 * Contract for picking one Coverage out of a given Insurance.
 */
package o;

import it.prima.feature.insurance.motor.model.Coverage;
import it.prima.feature.insurance.motor.model.Insurance;

public interface CoverageResolver {
    Coverage resolve(Insurance insurance);
}
