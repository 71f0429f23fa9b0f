/*
 * Mutable holder of a named setting's value, enabled flag and attributes, with persistence fixed
 * when it is constructed.
 */
package o;

import java.util.HashMap;

class Setting {
	final boolean persistent;
	boolean enabled;
	HashMap<String, String> attributes;
	String value;
	String name;

	Setting(boolean persistent) {
		super();
		this.persistent = persistent;
	}
}
