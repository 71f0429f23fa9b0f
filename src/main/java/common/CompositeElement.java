/*
 * Element variant that also exposes its child elements as a list.
 */
package common;

import java.util.List;

public interface CompositeElement extends Element {
    List<Element> children();
}
