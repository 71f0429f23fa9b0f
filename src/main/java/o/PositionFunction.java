/*
 * Adapts a PositionController into a one-argument function that forwards each PositionUpdate to a
 * static controller helper.
 */
package o;

class PositionFunction implements OneArgFunction {
    private final PositionController controller;

    @Override
    public Object invoke(Object value) {
        return PositionController.access$1300(this.controller, (PositionUpdate) value);
    }

    public PositionFunction(PositionController controller) {
        this.controller = controller;
    }
}
