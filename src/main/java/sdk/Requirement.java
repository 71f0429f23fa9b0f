/*
 * Ranks how strongly a key type is expected, from REQUIRED down to OPTIONAL.
 */
package sdk;

public enum Requirement {
   REQUIRED,
   RECOMMENDED,
   OPTIONAL;
}
