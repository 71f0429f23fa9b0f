/*
 * A no-argument function that returns CropTarget.access$700 applied to its stored target.
 */
package app;

class CropInvoker implements NoArgFunction {
    private final CropTarget target;

    @Override
    public Object invoke() {
        return CropTarget.access$700(this.target);
    }

    public CropInvoker(CropTarget crop) {
        this.target = crop;
    }
}
