/*
 * A shared mapper that takes a NodeOwner, gets its node and returns that node's value, passing the
 * owner, node and value through the Checks helpers along the way.
 */
package o;

class TextRunAdvancesFunction implements Mapper {
    public static final TextRunAdvancesFunction INSTANCE = new TextRunAdvancesFunction();

    @Override
    public Object invoke(Object owner) {
        NodeOwner nodeOwner = (NodeOwner) owner;
        Checks.checkParameter(nodeOwner, "");
        Node node = nodeOwner.getNode();
        Checks.checkNotNull(node);
        NodeValue value = node.getValue();
        Checks.checkResult(value, "");
        return value;
    }

    public TextRunAdvancesFunction() {
    }
}
