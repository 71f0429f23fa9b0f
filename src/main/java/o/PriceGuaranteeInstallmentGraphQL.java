/*
 * Immutable value holder for a price guarantee installment record: an outer type with eleven final
 * fields and three nested wrappers, each pairing a __typename string with one payload object.
 * Every constructor rejects null for each reference argument through
 * ParameterChecks.checkNotNullParameter, so toString, hashCode and equals can dereference fields
 * without null checks. equals compares the fields in declaration order, and hashCode folds the
 * same fields with the multiply-by-31 scheme. The outer hashCode gets the boolean terms from a
 * method looked up by reflection, so it can throw whatever that lookup or call throws.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

public final class PriceGuaranteeInstallmentGraphQL
{
    /**
     * Pairs a __typename string with a QuoteGuaranteeDescriptionGraphQL payload, and both parts
     * take part in equality and hashing.
     */
    public static final class Description
    {

        /**
         * Package-private, unlike the payload field, but still read by equals and hashCode, so two
         * descriptions with the same payload and different type names are unequal.
         */
        final String __typename;
        public final QuoteGuaranteeDescriptionGraphQL quoteGuaranteeDescriptionGraphQL;

        public final String toString()
        {
            String s = __typename;
            QuoteGuaranteeDescriptionGraphQL descriptionGraphQL = quoteGuaranteeDescriptionGraphQL;
            return (new StringBuilder()).append("Description(__typename=").append(s).append(", quoteGuaranteeDescriptionGraphQL=").append(descriptionGraphQL).append(")").toString();
        }

        /**
         * Combines the two parts as typeHash * 31 + payloadHash; with hashes 2 and 5 this gives
         * 67, and overflow wraps silently, which is harmless for a hash.
         */
        public final int hashCode()
        {
            return __typename.hashCode() * 31 + quoteGuaranteeDescriptionGraphQL.hashCode();
        }

        /**
         * A reference match returns true at once; otherwise the type must match and both fields
         * must compare equal through ParameterChecks.areEqual, in that order.
         */
        public final boolean equals(Object obj)
        {
            if (this != obj)
            {
                if (!(obj instanceof Description))
                {
                    return false;
                }
                // The parameter is reused to hold the cast value, so each later access still needs
                // the explicit cast.
                obj = (Description)obj;
                if (!ParameterChecks.areEqual((Object)__typename, (Object)((Description) (obj)).__typename))
                {
                    return false;
                }
                if (!ParameterChecks.areEqual(quoteGuaranteeDescriptionGraphQL, ((Description) (obj)).quoteGuaranteeDescriptionGraphQL))
                {
                    return false;
                }
            }
            return true;
        }

        /**
         * Both arguments are checked before any field is set, so a failed check leaves no
         * half-built object.
         */
        public Description(String s, QuoteGuaranteeDescriptionGraphQL descriptionGraphQL)
        {
            ParameterChecks.checkNotNullParameter(s, "");
            ParameterChecks.checkNotNullParameter(descriptionGraphQL, "");
            __typename = s;
            quoteGuaranteeDescriptionGraphQL = descriptionGraphQL;
        }
    }

    /**
     * Same shape as Description, but it wraps an OptionGroupGraphQL payload and is collected in
     * the outer optionGroups list.
     */
    public static final class OptionGroup
    {

        final String __typename;
        public final OptionGroupGraphQL optionGroupGraphQL;

        public final String toString()
        {
            String s = __typename;
            OptionGroupGraphQL groupGraphQL = optionGroupGraphQL;
            return (new StringBuilder()).append("OptionGroup(__typename=").append(s).append(", optionGroupGraphQL=").append(groupGraphQL).append(")").toString();
        }

        public final int hashCode()
        {
            // Same 31-based fold as Description, so both fields must stay non-null for this not to
            // throw.
            return __typename.hashCode() * 31 + optionGroupGraphQL.hashCode();
        }

        public final boolean equals(Object obj)
        {
            if (this != obj)
            {
                if (!(obj instanceof OptionGroup))
                {
                    return false;
                }
                obj = (OptionGroup)obj;
                if (!ParameterChecks.areEqual((Object)__typename, (Object)((OptionGroup) (obj)).__typename))
                {
                    return false;
                }
                if (!ParameterChecks.areEqual(optionGroupGraphQL, ((OptionGroup) (obj)).optionGroupGraphQL))
                {
                    return false;
                }
            }
            return true;
        }

        public OptionGroup(String s, OptionGroupGraphQL groupGraphQL)
        {
            ParameterChecks.checkNotNullParameter(s, "");
            ParameterChecks.checkNotNullParameter(groupGraphQL, "");
            __typename = s;
            optionGroupGraphQL = groupGraphQL;
        }
    }

    /**
     * Same shape as Description, wrapping an InstallmentPriceBlockGraphQL payload; instances make
     * up the outer priceBlocks list.
     */
    public static final class PriceBlock
    {

        final String __typename;
        public final InstallmentPriceBlockGraphQL installmentPriceBlockGraphQL;

        public final String toString()
        {
            String s = __typename;
            InstallmentPriceBlockGraphQL priceBlockGraphQL = installmentPriceBlockGraphQL;
            return (new StringBuilder()).append("PriceBlock(__typename=").append(s).append(", installmentPriceBlockGraphQL=").append(priceBlockGraphQL).append(")").toString();
        }

        public final int hashCode()
        {
            return __typename.hashCode() * 31 + installmentPriceBlockGraphQL.hashCode();
        }

        public final boolean equals(Object obj)
        {
            if (this != obj)
            {
                if (!(obj instanceof PriceBlock))
                {
                    return false;
                }
                obj = (PriceBlock)obj;
                if (!ParameterChecks.areEqual((Object)__typename, (Object)((PriceBlock) (obj)).__typename))
                {
                    return false;
                }
                if (!ParameterChecks.areEqual(installmentPriceBlockGraphQL, ((PriceBlock) (obj)).installmentPriceBlockGraphQL))
                {
                    return false;
                }
            }
            return true;
        }

        /**
         * As with the other wrappers, a null type name or payload is rejected here rather than
         * later in hashCode.
         */
        public PriceBlock(String s, InstallmentPriceBlockGraphQL priceBlockGraphQL)
        {
            ParameterChecks.checkNotNullParameter(s, "");
            ParameterChecks.checkNotNullParameter(priceBlockGraphQL, "");
            __typename = s;
            installmentPriceBlockGraphQL = priceBlockGraphQL;
        }
    }


    public final List<String> dependencies;
    public final Description description;
    public final List<String> exclusions;
    public final boolean insuranceContinuityRequired;
    public final boolean isMandatory;
    public final String label;
    public final List<OptionGroup> optionGroups;
    public final List<PriceBlock> priceBlocks;
    public final boolean selected;
    public final String slug;
    public final BigDecimal weight;

    /**
     * Copies each field into a local and then appends them in declaration order, so the text
     * follows the same order that equals uses.
     */
    public final String toString()
    {
        List list = dependencies;
        Description description1 = description;
        List list1 = exclusions;
        boolean flag = insuranceContinuityRequired;
        boolean flag1 = isMandatory;
        String s = label;
        List list2 = optionGroups;
        List list3 = priceBlocks;
        boolean flag2 = selected;
        String s1 = slug;
        BigDecimal bigdecimal = weight;
        return (new StringBuilder()).append("PriceGuaranteeInstallmentGraphQL(dependencies=").append(list).append(", description=").append(description1).append(", exclusions=").append(list1).append(", insuranceContinuityRequired=").append(flag).append(", isMandatory=").append(flag1).append(", label=").append(s).append(", optionGroups=").append(list2).append(", priceBlocks=").append(list3).append(", selected=").append(flag2).append(", slug=").append(s1).append(", weight=").append(bigdecimal).append(")").toString();
    }

    // Boolean fields are hashed by a helper method that is resolved through reflection and cached by id;
    // failures are rethrown unchecked, unwrapped to their cause where there is one.
    public final int hashCode()
    {
        try
        {
            // Starts the fold: with hashes d, p and x for dependencies, description and
            // exclusions, i is ((d * 31 + p) * 31 + x) * 31, ready to add the first boolean's
            // term.
            int i = ((dependencies.hashCode() * 31 + description.hashCode()) * 31 + exclusions.hashCode()) * 31;
            boolean flag = insuranceContinuityRequired;
            Throwable throwable;
            // Any failure in the three reflective calls breaks out of this block to the rethrow
            // code after it; the normal path returns from inside.
            hashing:
            {
                int j;
                try
                {
                    Object[] args = { flag };
                    // All three boolean lookups use this same cache key, so whichever lookup runs
                    // first fills the cache and the other two reuse that Method.
                    Object obj = ContactCounterpartThankYouActivity.reflectionCache.get(180614218);
                    if (obj == null)
                    {
                        int k = 4973 - ImageFormat.getBitsPerPixel(0);
                        int l = Color.argb(0, 0, 0, 0) + 21;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        // invoke is later called with a null receiver, so the resolved method must
                        // be static, take one boolean, and return a value that can be cast to
                        // Integer.
                        obj = ((Class)ContactCounterpartThankYouActivity.resolveClass(k, l, (char)((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 44951))).getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.reflectionCache.put(180614218, obj);
                    }
                    // The result is unboxed; a null return would throw here and be rethrown like
                    // any other failure.
                    j = (Integer)((Method)obj).invoke(null, args);
                }
                catch (Throwable throwable1)
                {
                    throwable = throwable1;
                    break hashing;
                }
                // Adds the insuranceContinuityRequired term and shifts by 31 before isMandatory is
                // folded in.
                int i1 = (i + j) * 31;
                boolean flag1 = isMandatory;
                int j1;
                try
                {
                    Object[] args = { flag1 };
                    Object obj = ContactCounterpartThankYouActivity.reflectionCache.get(180614218);
                    if (obj == null)
                    {
                        // Builds the same lookup as the earlier block, but only runs when the
                        // cache is still empty.
                        obj = ((Class)ContactCounterpartThankYouActivity.resolveClass((android.os.Process.myPid() >> 22) + 4974, 21 - KeyEvent.normalizeMetaState(0), (char)(TextUtils.indexOf("", '0') + 44953))).getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.reflectionCache.put(180614218, obj);
                    }
                    j1 = (Integer)((Method)obj).invoke(null, args);
                }
                catch (Throwable throwable1)
                {
                    throwable = throwable1;
                    break hashing;
                }
                // Folds label, optionGroups and priceBlocks in declaration order, matching the
                // order in equals, then leaves room for the selected term.
                int i2 = ((((i1 + j1) * 31 + label.hashCode()) * 31 + optionGroups.hashCode()) * 31 + priceBlocks.hashCode()) * 31;
                boolean flag2 = selected;
                int j2;
                try
                {
                    Object[] args = { flag2 };
                    Object obj = ContactCounterpartThankYouActivity.reflectionCache.get(180614218);
                    if (obj == null)
                    {
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int k = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 4974;
                        int l = 21 - TextUtils.getTrimmedLength("");
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        obj = ((Class)ContactCounterpartThankYouActivity.resolveClass(k, l, (char)((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 44953))).getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.reflectionCache.put(180614218, obj);
                    }
                    j2 = (Integer)((Method)obj).invoke(null, args);
                }
                catch (Throwable throwable1)
                {
                    throwable = throwable1;
                    break hashing;
                }
                // Finishes with slug and weight, so all eleven fields contribute and field order
                // changes the result.
                return ((i2 + j2) * 31 + slug.hashCode()) * 31 + weight.hashCode();
            }
            // When the helper itself throws, Method.invoke wraps that exception in an
            // InvocationTargetException, and getCause recovers the helper's own exception.
            Throwable cause = throwable.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw throwable;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // caught throwable escapes unchanged even if it is checked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Booleans are compared with != and references through ParameterChecks.areEqual; the first
     * mismatch returns false.
     */
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof PriceGuaranteeInstallmentGraphQL))
            {
                return false;
            }
            obj = (PriceGuaranteeInstallmentGraphQL)obj;
            if (!ParameterChecks.areEqual(dependencies, ((PriceGuaranteeInstallmentGraphQL) (obj)).dependencies))
            {
                return false;
            }
            if (!ParameterChecks.areEqual(description, ((PriceGuaranteeInstallmentGraphQL) (obj)).description))
            {
                return false;
            }
            if (!ParameterChecks.areEqual(exclusions, ((PriceGuaranteeInstallmentGraphQL) (obj)).exclusions))
            {
                return false;
            }
            if (insuranceContinuityRequired != ((PriceGuaranteeInstallmentGraphQL) (obj)).insuranceContinuityRequired)
            {
                return false;
            }
            if (isMandatory != ((PriceGuaranteeInstallmentGraphQL) (obj)).isMandatory)
            {
                return false;
            }
            if (!ParameterChecks.areEqual((Object)label, (Object)((PriceGuaranteeInstallmentGraphQL) (obj)).label))
            {
                return false;
            }
            if (!ParameterChecks.areEqual(optionGroups, ((PriceGuaranteeInstallmentGraphQL) (obj)).optionGroups))
            {
                return false;
            }
            if (!ParameterChecks.areEqual(priceBlocks, ((PriceGuaranteeInstallmentGraphQL) (obj)).priceBlocks))
            {
                return false;
            }
            if (selected != ((PriceGuaranteeInstallmentGraphQL) (obj)).selected)
            {
                return false;
            }
            if (!ParameterChecks.areEqual((Object)slug, (Object)((PriceGuaranteeInstallmentGraphQL) (obj)).slug))
            {
                return false;
            }
            if (!ParameterChecks.areEqual(weight, ((PriceGuaranteeInstallmentGraphQL) (obj)).weight))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown as is; declaring a
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * The eight reference arguments are null-checked and the three booleans are primitives, so no
     * field can end up null.
     */
    public PriceGuaranteeInstallmentGraphQL(List<String> list, Description description1, List<String> list1, boolean flag, boolean flag1, String s, List<OptionGroup> list2, List<PriceBlock> list3, boolean flag2, String s1, BigDecimal bigdecimal)
    {
        ParameterChecks.checkNotNullParameter(list, "");
        ParameterChecks.checkNotNullParameter(description1, "");
        ParameterChecks.checkNotNullParameter(list1, "");
        ParameterChecks.checkNotNullParameter(s, "");
        ParameterChecks.checkNotNullParameter(list2, "");
        ParameterChecks.checkNotNullParameter(list3, "");
        ParameterChecks.checkNotNullParameter(s1, "");
        ParameterChecks.checkNotNullParameter(bigdecimal, "");
        // The lists are stored as given, with no copy, so later changes to them by the caller show
        // up in equals, hashCode and toString.
        dependencies = list;
        description = description1;
        exclusions = list1;
        insuranceContinuityRequired = flag;
        isMandatory = flag1;
        label = s;
        optionGroups = list2;
        priceBlocks = list3;
        selected = flag2;
        slug = s1;
        weight = bigdecimal;
    }
}
