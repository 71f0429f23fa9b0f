/*
 * Element that can be configured, reports active, enabled and extended flags, and exposes its
 * element type.
 */
package o;

public interface ConfigurableElement extends BaseElement {
   ConfigurableElement configure(ElementConfig config);

   boolean isActive();

   boolean isEnabled();

   boolean isExtended();

   ElementType<?> getElementType();
}
