/*
 * ValueProvider that returns CropHolder.access$800 for the wrapped crop holder on each invoke.
 */
package o;

class PartialImageCallback implements ValueProvider
{
    private final CropHolder crop;
    
    @Override
    public Object invoke() {
        return CropHolder.access$800(this.crop);
    }
    
    public PartialImageCallback(final CropHolder crop) {
        this.crop = crop;
    }
}
