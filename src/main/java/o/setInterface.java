/*
 * Subclass of releaseInterface that adds nothing beyond a public no-argument constructor.
 */
package o;

class setInterface extends releaseInterface {
    public setInterface() {
    }
}
