package common;

/**
 * describeContents is fixed to 0 and final, so subclasses report no special contents such as file
 * descriptors.
 */
public abstract class BaseParcelable implements ParcelableObject {
    @Override
    public final int describeContents() {
        return 0;
    }
}
