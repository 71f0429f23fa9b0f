/*
 * Builds a getDefaultValue by wrapping a TextContentFactory in a
 * DynamicVarStringValidatorCompanion along with the int limit, the long and fixed false and null
 * values. The factory is made from the string, the scroller, both lists, the
 * ApiErrorConfigurationV2BodyAttributePath.ICustomTabsCallback and the setMasked.
 */
package o;

import java.util.List;

public final class TransactionTransactionBuilder {
    /**
     * Only bits 32, 64 and 128 are read. For example, i2 = 160 swaps list for
     * getPinItemRequest.ICustomTabsCallback and i for Integer.MAX_VALUE but keeps list2.
     */
    public static getDefaultValue ICustomTabsCallback(String str, getComposeScroller getcomposescroller, long j, setMasked setmasked, ApiErrorConfigurationV2BodyAttributePath.ICustomTabsCallback iCustomTabsCallback, List list, List list2, int i, int i2) {
        // Bits of i2 mark arguments left at their default values
        return ICustomTabsCallback(str, getcomposescroller, j, setmasked, iCustomTabsCallback, (i2 & 32) != 0 ? (List) getPinItemRequest.ICustomTabsCallback : list, (i2 & 64) != 0 ? (List) getPinItemRequest.ICustomTabsCallback : list2, (i2 & 128) != 0 ? Integer.MAX_VALUE : i, false);
    }

    private static getDefaultValue ICustomTabsCallback(String str, getComposeScroller getcomposescroller, long j, setMasked setmasked, ApiErrorConfigurationV2BodyAttributePath.ICustomTabsCallback iCustomTabsCallback, List<DynamicVarLongValidatorCompanion.extraCallback<HeapInterfaceCompanion>> list, List<DynamicVarLongValidatorCompanion.extraCallback<TransactionTransactionBuilderIA>> list2, int i, boolean z) {
        TextContentFactory textContentFactory = new TextContentFactory(str, getcomposescroller, list, list2, iCustomTabsCallback, setmasked);
        return (getDefaultValue) new DynamicVarStringValidatorCompanion(textContentFactory, i, false, j, null);
    }
}
