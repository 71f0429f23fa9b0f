/*
 * An empty subclass of BaseType that adds no members or behaviour.
 */
package o;

public class HapticGeneratorEnabled extends BaseType {
}
