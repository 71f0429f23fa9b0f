/*
 * A BaseAction whose only member is a no-argument constructor that calls the superclass
 * constructor.
 */
package o;

class DefaultAction extends BaseAction {

	public DefaultAction() {
		super();
	}
}
