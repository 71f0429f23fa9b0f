/*
 * Describes a binary extension field by its degree and its reduction polynomial. The polynomial is
 * stored as a bit mask, with bit i as the coefficient of x^i. Fields are equal when both degree
 * and polynomial match, and the hash uses the polynomial alone, which stays consistent with that
 * equality.
 */
package o;

/**
 * Representation of a Galois Field GF(2^m)
 */
public class GaloisField
{
    /**
     * The degree <code>m</code> of the field <code>GF(2^m)</code>
     */
    int degree = 1;

    /**
     * The minimal polynomial of this field <code>GF(2)[x]/<p(x)></code>
     */
    private int polynomial = 3;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("Finite Field GF(2^").append(degree).append(
            ") = GF(2)[X]/<");
        String res = "";
        if (polynomial == 0)
        {
            res = "0";
        }
        else
        {
            // Widening with the mask treats the int as unsigned, so a polynomial with the top bit
            // set is still printed bit by bit.
            long i = polynomial & 0xffffffffl;
            byte monomdegree = (byte)(i & 1);

            if (monomdegree == 1)
            {
                res = "1";
            }
            i >>>= 1;
            int count = 1;
            // Each set bit above bit 0 appends "+x^count", so the default polynomial 3 (binary 11)
            // prints as "1+x^1"; when bit 0 is clear, the text starts with "+".
            while (i != 0)
            {
                monomdegree = (byte)(i & 1);
                if (monomdegree == 1)
                {
                    res += ("+x^" + count); //$NON-NLS-1$
                }
                i >>>= 1;
                count++;
            }
        }
        sb.append(res);
        sb.append("> ");
        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        return polynomial;
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == null || !(other instanceof GaloisField))
        {
            return false;
        }
        GaloisField elem = (GaloisField)other;
        return (degree == elem.degree && polynomial == elem.polynomial);
    }

}
