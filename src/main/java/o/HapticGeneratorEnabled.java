/*
 * Subclass of BaseEffect that adds no members of its own.
 */
package o;

public class HapticGeneratorEnabled extends BaseEffect {}
