/*
 * A value type for one option group, holding its data, display text and option items. The
 * constructor passes text and options through Checks.checkNotNull, while data may be null.
 * toString, hashCode and equals all use the same three fields, so lists that are equal also hash
 * alike.
 */
package app;

import java.util.List;

public final class OptionGroupList<OptionGroupType, OptionType>
        extends OptionGroupModel<OptionGroupType, OptionType> {

    public final OptionGroupType data;
    public final String displayValue;
    public final List<OptionItem<OptionType>> options;

    public OptionGroupList(OptionGroupType data, String displayValue, List<OptionItem<OptionType>> options) {
        // The superclass gets null; this class keeps the group's values in its own fields.
        super(null);
        Checks.checkNotNull(displayValue, "");
        Checks.checkNotNull(options, "");
        this.data = data;
        this.displayValue = displayValue;
        this.options = options;
    }

    @Override
    public final String toString() {
        OptionGroupType optionGroupType = data;
        String displayValue = this.displayValue;
        List<OptionItem<OptionType>> list = options;
        return "UiGuaranteeOptionGroupList(data=" + optionGroupType + ", displayValue=" + displayValue + ", options=" + list + ')';
    }

    @Override
    public final int hashCode() {
        OptionGroupType optionGroupType = data;
        // Null data hashes as 0. For example, with null data the result is (0 * 31 + displayValue
        // hash) * 31 + options hash.
        int result = optionGroupType == null ? 0 : optionGroupType.hashCode();
        // This line dereferences displayValue and options without a null check, relying on the
        // constructor's checks.
        return (((result * 31) + this.displayValue.hashCode()) * 31) + this.options.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The raw instanceof ignores type arguments, so lists with different type parameters
        // compare equal when their fields match.
        if (!(other instanceof OptionGroupList)) {
            return false;
        }
        OptionGroupList optionGroupList = (OptionGroupList) other;
        if (!Checks.areEqual(data, optionGroupList.data)) {
            return false;
        }
        if (!Checks.areEqual(displayValue, optionGroupList.displayValue)) {
            return false;
        }
        return Checks.areEqual(options, optionGroupList.options);
    }
}
