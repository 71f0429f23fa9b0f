/*
 * A BaseRecord carrying a mutable LinkSpeed alongside the flag passed to its parent.
 */
package o;

public class LinkSpeedRecord extends BaseRecord {
    public LinkSpeed speed;

    public LinkSpeedRecord(boolean flag, LinkSpeed speed) {
        super(flag);
        this.speed = speed;
    }
}
