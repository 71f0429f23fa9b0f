/*
 * Input filter that caps a numeric field at max by checking the text the edit would produce.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

class SideSheetBehavior implements InputFilter {

    private int max;

    public SideSheetBehavior(int i) {
        this.max = i;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            StringBuilder sb = new StringBuilder(spanned);
            // Splices the incoming characters into the current text. With max 100 and field "10",
            // typing "5" yields "105", which is rejected; a result that is empty or out of int
            // range fails to parse and is also rejected.
            sb.replace(i3, i4, charSequence.subSequence(i, i2).toString());
            if (Integer.parseInt(sb.toString()) <= this.max) {
                return null;
            }
        } catch (NumberFormatException unused) {
        }
        return "";
    }
}
