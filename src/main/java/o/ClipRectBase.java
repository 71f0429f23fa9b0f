/*
 * Abstract base that adds no members of its own to the RenderElement contract.
 */
package o;

public abstract class ClipRectBase implements RenderElement {}
