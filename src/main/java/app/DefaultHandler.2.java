/*
 * A package-private BaseHandler subclass with only a no-argument constructor.
 */
package app;

class DefaultHandler extends BaseHandler {

    public DefaultHandler() {
        super();
    }
}
