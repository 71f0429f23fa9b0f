/*
 * A Producer whose invoke returns CropOwner.access$600 applied to the owner given at construction.
 */
package app;

class CropCallable implements Producer {
    private final CropOwner crop;

    public CropCallable(CropOwner owner) {
        this.crop = owner;
    }

    @Override
    public Object invoke() {
        return CropOwner.access$600(this.crop);
    }
}
