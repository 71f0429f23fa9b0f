/*
 * Node whose no-arg constructor tags TYPE as "Popup"; the other passes attributes on.
 */
package o;

public class VehicleType extends AttributedNode {
    public VehicleType() {
        attributes().put(AttributeKey.TYPE, "Popup");
    }

    public VehicleType(NodeAttributes nodeAttributes) {
        super(nodeAttributes);
    }
}
