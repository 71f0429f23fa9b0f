/*
 * Concrete ConfigBase subclass that adds no members or behavior of its own.
 */
package o;

public class DefaultDisplayConfig extends ConfigBase {}
