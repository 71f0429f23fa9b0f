package o;

/**
 * Creates {@link License} instances.
 */
abstract class LicenseProvider {
  /**
   * Returns a new License on each call.
   */
  abstract License create();
}
