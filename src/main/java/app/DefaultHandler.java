/*
 * Concrete subclass of BaseHandler that adds no members and inherits everything unchanged.
 */
package app;

public class DefaultHandler extends BaseHandler {

}
