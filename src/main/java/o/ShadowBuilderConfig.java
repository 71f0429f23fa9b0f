/*
 * Empty final class declaring no fields, constructors or methods.
 */
package o;

public final class ShadowBuilderConfig {
}
