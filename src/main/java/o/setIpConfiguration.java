/*
 * Subclass of onServiceRegistered that passes the flag to the superclass and keeps a public,
 * reassignable passpoint.
 */
package o;

public class setIpConfiguration extends onServiceRegistered {
    public isPasspoint passpoint;

    public setIpConfiguration(boolean z, isPasspoint passpoint) {
        super(z);
        this.passpoint = passpoint;
    }
}
