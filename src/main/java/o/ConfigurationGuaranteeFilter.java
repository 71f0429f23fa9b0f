package o;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee;

import java.util.Collection;
import java.util.List;

/**
 * Returns CollectionsKt.plus of the list and the guarantee given at construction. No slug
 * check is made, so a guarantee with the same slug is not filtered out.
 */
public final class ConfigurationGuaranteeFilter implements Function1 {
    private HomeSaveConfigurationGuarantee guarantee;

    public ConfigurationGuaranteeFilter(HomeSaveConfigurationGuarantee guarantee) {
        this.guarantee = guarantee;
    }

    @Override
    public final Object invoke(Object value) {
        HomeSaveConfigurationGuarantee homeSaveConfigurationGuarantee = this.guarantee;
        List list = (List) value;
        Intrinsics.checkNotNull(list, "");
        return CollectionsKt.plus((Collection) list, homeSaveConfigurationGuarantee);
    }
}
