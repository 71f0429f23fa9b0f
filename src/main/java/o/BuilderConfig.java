/*
 * Empty final class; SharedBuilder.getInstance accepts one and ignores it.
 */
package o;

public final class BuilderConfig {
}
