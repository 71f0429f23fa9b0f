/*
 * Declares a subtype of ResourceBase that adds no members of its own.
 */
package o;

public class ThemeResource extends ResourceBase {}
