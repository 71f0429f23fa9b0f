/*
 * Index bound check where a toIndex equal to size passes, but toIndex 6 with size 5 throws
 * IndexOutOfBoundsException.
 */
package o;

public class RangeChecks {

    public static final void checkToIndex(int i, int i1)
    {
        if(i > i1)
            throw new IndexOutOfBoundsException((new StringBuilder("toIndex (")).append(i).append(") is greater than size (").append(i1).append(").").toString());
        else
            return;
    }
}
