/*
 * Extends onServiceRegistered, passing flag up and keeping a getLinkSpeed.
 */
package o;

public class getAssociatedMloLinks extends onServiceRegistered {

    public final getLinkSpeed extraCallback;

    public getAssociatedMloLinks(boolean flag, getLinkSpeed getlinkspeed) {
        super(flag);
        this.extraCallback = getlinkspeed;
    }
}
