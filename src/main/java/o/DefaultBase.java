/*
 * Package-private subclass of AbstractBase with only a public no-argument constructor.
 */
package o;

class DefaultBase extends AbstractBase {
    public DefaultBase() {
    }
}
