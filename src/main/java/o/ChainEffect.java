/*
 * Marker subtype of BaseEffect that declares no members of its own.
 */
package o;

public interface ChainEffect extends BaseEffect {}
