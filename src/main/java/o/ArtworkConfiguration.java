/*
 * Adds nothing to BaseConfiguration; it only gives that configuration a distinct type.
 */
package o;

public class ArtworkConfiguration extends BaseConfiguration {
}
