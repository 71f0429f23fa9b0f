/*
 * Declares no members of its own and inherits everything from BaseType.
 */
package app;

public interface ExtendedType extends BaseType {
}
