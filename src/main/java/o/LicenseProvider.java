package o;

import it.prima.feature.quotation.motor.person.License;

/**
 * Creates {@link License} instances.
 */
abstract class LicenseProvider {
  /**
   * Returns a new License on each call.
   */
  abstract License create();
}
