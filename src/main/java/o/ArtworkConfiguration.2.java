/*
 * Declares a subclass of ConfigBase that adds no fields or methods.
 */
package o;

public class ArtworkConfiguration extends ConfigBase {
}
