/*
 * Byte holder tied to an owner; the constructor stores what ByteUtils.copy returns.
 */
package o;

public class RandomizedMacAddress extends OwnedBase
{
    public final byte[] bytes;
    
    public RandomizedMacAddress(final Owner owner, final byte[] bytes) {
        super(false, owner);
        this.bytes = ByteUtils.copy(bytes);
    }
}
