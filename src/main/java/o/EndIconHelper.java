/*
 * EndIconBase subclass that only passes the layout to its parent.
 */
package o;

import com.google.android.material.textfield.EndCompoundLayout;

public class EndIconHelper extends EndIconBase {
    public EndIconHelper(EndCompoundLayout endCompoundLayout) {
        super(endCompoundLayout);
    }
}
