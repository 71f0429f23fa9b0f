/*
 * Three-state mode; LottieConfig holds AUTOMATIC as its value and offers no setter.
 */
package o;

public enum FeatureMode {
  AUTOMATIC,

  ENABLED,

  DISABLED
}
