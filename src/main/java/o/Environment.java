/*
 * Two deployment targets, staging and production.
 */
package o;

public enum Environment {
    STAGING,
    PRODUCTION
}
