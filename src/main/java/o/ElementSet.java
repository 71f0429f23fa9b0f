/*
 * ASN.1 SET holding DER-encodable elements, with a flag that records whether they are already in
 * canonical order. toCanonical sorts a copy by comparing element DER encodings. contentEquals
 * compares those sorted forms, so sets holding the same elements in a different order compare
 * equal. hashCode sums element hashes and is likewise order-independent. fromTagged reads a set
 * out of a context-specific tagged object through the universal type for tag 17.
 */
package o;

import java.io.IOException;

/**
 * A SET of encodable elements (universal tag 17).
 * <p>
 * The canonical form orders the elements by comparing their DER encodings.
 * Elements can be accessed through the implemented iterable interface.
 * </p>
 * @see #fromTagged
 */
public abstract class ElementSet
    extends DerObject
    implements ElementIterable<DerEncodable>
{
    /**
     * Type descriptor for universal tag 17; fromTagged uses it to convert a tagged object's base,
     * turning a parsed sequence into a set.
     */
    private static UniversalType setType = new UniversalType(ElementSet.class, 17)
    {
        @Override
        final DerObject fromSequence(ElementSequence sequence)
        {
            return sequence.toElementSet();
        }
    };

    protected final DerEncodable[] elements;
    /**
     * True when the elements are known to be in canonical order, which lets toCanonical reuse the
     * array without sorting.
     */
    protected final boolean sorted;

    /**
     * Return an <code>ElementSet</code> from a context-specific tagged object.
     *
     * @throws IllegalStateException if the tag is not context-specific
     */
    public static ElementSet fromTagged(TaggedObject taggedObject)
    {
        if (128 != taggedObject.tagClass)
        {
            throw new IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags");
        }
        // Only the context-specific class (128) is accepted; the base object is read as this
        // universal SET type and its type is checked before the cast.
        return (ElementSet)setType.checkedCast(taggedObject.baseUniversal(false, setType));
    }

    @Override
    final boolean isConstructed()
    {
        return true;
    }

    /**
     * Create an empty set.
     */
    protected ElementSet()
    {
        this.elements = ElementVector.EMPTY_ELEMENTS;
        this.sorted = true;
    }

    ElementSet(boolean sorted, DerEncodable[] elements)
    {
        this.elements = elements;
        // An array of fewer than two elements is in order whatever the caller passes, so it is
        // always marked sorted.
        this.sorted = sorted || elements.length < 2;
    }

    /**
     * Create a set containing the elements given in the <code>ElementVector</code>
     * @param elementVector a <code>ElementVector</code> of the elements for the set; may not be null.
     */
    protected ElementSet(ElementVector elementVector)
    {
        if (elementVector == null)
        {
            throw new NullPointerException("'elementVector' cannot be null");
        }

        this.elements = elementVector.takeElements();
        // Elements from a vector keep their insertion order, so only a set of fewer than two is
        // marked sorted.
        this.sorted = elements.length < 2;
    }

    @Override
    public java.util.Iterator<DerEncodable> iterator()
    {
        return new ArrayUtils.ArrayIterator<DerEncodable>(ElementVector.copyElements(elements));
    }

    @Override
    final boolean contentEquals(DerObject other)
    {
        if (!(other instanceof ElementSet))
        {
            return false;
        }

        ElementSet s = (ElementSet)other;

        int count = elements.length;
        // Different element counts settle inequality without sorting either set.
        if (s.elements.length != count)
        {
            return false;
        }

        // Compare the canonical (sorted) forms element by element
        CanonicalSet a = (CanonicalSet)this.toCanonical();
        CanonicalSet b = (CanonicalSet)s.toCanonical();
        // After both sides are sorted, positions correspond; the identity check skips the deeper
        // content comparison for shared objects.
        for (int i = 0; i < count; ++i)
        {
            DerObject o1 = a.elements[i].toDerObject();
            DerObject o2 = b.elements[i].toDerObject();
            if (o1 != o2 && !o1.contentEquals(o2))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    DerObject toCanonical()
    {
        DerEncodable[] tmp;
        if (this.sorted)
        {
            tmp = elements;
        }
        else
        {
            // Sorting a clone leaves the stored element array and its order untouched.
            tmp = (DerEncodable[])elements.clone();

            int count = tmp.length, i;
            if (count >= 2)
            {
                // NOTE: Insertion-sort is good because tmp is generally almost-sorted
                DerEncodable e1, e2;
                byte[] e1Enc, e2Enc;
                {
                    // The two largest elements of the sorted prefix stay in e1 and e2 (e1 not
                    // above e2), with cached encodings, and the rest sit in tmp[0..i-3]. Slots i-2
                    // and i-1 act as scratch until the write-back after the loop. An element above
                    // e2, or between e1 and e2, then costs one or two comparisons and no shifting.
                    // For encodings B, A, C: the pair swaps to A, B; C exceeds B, so A goes to
                    // tmp[0], and the write-back sets tmp[1] = B and tmp[2] = C.
                    e1 = tmp[0];
                    e2 = tmp[1];
                    e1Enc = encodeElement(e1);
                    e2Enc = encodeElement(e2);
                    // Ordering the first pair establishes the e1-not-above-e2 rule before the loop
                    // relies on it.
                    if (lessThan(e2Enc, e1Enc))
                    {
                        DerEncodable t = e1;
                        e1 = e2;
                        e2 = t;
                        byte[] tEnc = e1Enc;
                        e1Enc = e2Enc;
                        e2Enc = tEnc;
                    }
                    for (i = 2; i < count; ++i)
                    {
                        DerEncodable eI = tmp[i];
                        byte[] eIEnc = encodeElement(eI);
                        if (lessThan(e2Enc, eIEnc))
                        {
                            tmp[i - 2] = e1;
                            e1 = e2;
                            e1Enc = e2Enc;
                            e2 = eI;
                            e2Enc = eIEnc;
                        }
                        else if (lessThan(e1Enc, eIEnc))
                        {
                            tmp[i - 2] = e1;
                            e1 = eI;
                            e1Enc = eIEnc;
                        }
                        else
                        {
                            // eI is below e1, so it belongs in the array prefix. The scan runs
                            // down from tmp[i-3], moving each larger element up one slot into the
                            // free slot. It stops at the first element not above eI, or at slot 0
                            // once every prefix element has moved up.
                            int j = i - 1;
                            int k;
                            for (;;)
                            {
                                k = j - 1;
                                if (k <= 0)
                                {
                                    break;
                                }
                                j -= 2;
                                DerEncodable eJ = tmp[j];
                                byte[] eJEnc = encodeElement(eJ);
                                if (lessThan(eJEnc, eIEnc))
                                {
                                    break;
                                }
                                tmp[k] = eJ;
                                j = k;
                            }
                            tmp[k] = eI;
                        }
                    }
                    // The loop leaves i equal to count (2 when it never runs), so e1 and e2 fill
                    // the last two slots.
                    tmp[i - 2] = e1;
                    tmp[i - 1] = e2;
                }
            }
        }

        return new CanonicalSet(tmp);
    }

    @Override
    DerObject toUnsorted()
    {
        // The unsorted form keeps the current order and the sorted flag as they are.
        return new UnsortedSet(sorted, elements);
    }

    @Override
    public String toString()
    {
        int count = elements.length;

        if (count == 0)
        {
            return "[]";
        }

        StringBuffer sb = new StringBuffer();
        sb.append('[');
        int i = 0;
        for (;;)
        {
            sb.append(elements[i]);
            if (++i >= count)
            {
                sb.append(']');
                return sb.toString();
            }
            sb.append(", ");
        }
    }

    @Override
    public int hashCode()
    {
        // Starting at length + 1 and adding element hashes gives the same total in any order, in
        // line with contentEquals ignoring order.
        int total = elements.length + 1;
        for (int i = 0, count = elements.length; i < count; ++i)
        {
            total += elements[i].toDerObject().hashCode();
        }
        return total;
    }

    /**
     * Orders two DER encodings: first by the identifier byte with the constructed bit 0x20
     * cleared, then byte by byte as unsigned values. The final byte within the shorter length is
     * compared with <=, so equal encodings count as in order and the insertion sort keeps equal
     * elements where they are.
     */
    private static boolean lessThan(byte[] a, byte[] b)
    {
        int a0 = a[0] & ~0x20, b0 = b[0] & ~0x20;
        if (a0 != b0)
        {
            return a0 < b0;
        }

        int last = Math.min(a.length, b.length) - 1;
        for (int i = 1; i < last; ++i)
        {
            int ai = a[i], bi = b[i];
            if (ai != bi)
            {
                return (ai & 0xFF) < (bi & 0xFF);
            }
        }

        return (a[last] & 0xFF) <= (b[last] & 0xFF);
    }

    private static byte[] encodeElement(DerEncodable obj)
    {
        try
        {
            return obj.toDerObject().encode("DER");
        }
        catch (IOException e)
        {
            // An encoding failure becomes an unchecked IllegalArgumentException, so toCanonical,
            // and through it contentEquals, can throw it.
            throw new IllegalArgumentException("cannot encode object added to SET");
        }
    }
}
