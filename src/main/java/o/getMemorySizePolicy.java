/*
 * Supplier that, on each invoke, returns setMutableRequired.access$600 applied to the instance
 * given at construction.
 */
package o;

class getMemorySizePolicy implements getCreatedMillis {
    private final setMutableRequired mutableRequired;

    @Override
    public Object invoke() {
        return setMutableRequired.access$600(this.mutableRequired);
    }

    public getMemorySizePolicy(setMutableRequired textureManager) {
        this.mutableRequired = textureManager;
    }
}
