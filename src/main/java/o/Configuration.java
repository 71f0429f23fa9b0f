/*
 * Extends ValueList with indexed get, a list view, copy, and applying a ByteValue.
 */
package o;

import java.util.List;

public interface Configuration extends ValueList {
    Object get(int field);

    List<?> list();

    Configuration copy();

    public void apply(ByteValue value);
}
