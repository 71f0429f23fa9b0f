/*
 * Deserializer that reads the source's value string and wraps it in a new
 * WelraLinPlateNumberFragment.
 */
package o;

public class LicenseSerializer implements OwnerDataserializer {

    @Override
    public final Object deserialize(DropdownViewStateCompanion source, ReadContext context) {
        String plateNumber = source.value;

        return new WelraLinPlateNumberFragment(plateNumber);
    }
}
