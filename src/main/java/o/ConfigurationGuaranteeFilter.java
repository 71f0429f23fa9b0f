package o;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee;

import java.util.Collection;
import java.util.List;

/**
 * Returns CollectionExtensions.plus of the list and the guarantee given at construction. No slug
 * check is made, so a guarantee with the same slug is not filtered out.
 */
public final class ConfigurationGuaranteeFilter implements UnaryFunction {
    private HomeSaveConfigurationGuarantee guarantee;

    public ConfigurationGuaranteeFilter(HomeSaveConfigurationGuarantee guarantee) {
        this.guarantee = guarantee;
    }

    @Override
    public final Object invoke(Object value) {
        HomeSaveConfigurationGuarantee homeSaveConfigurationGuarantee = this.guarantee;
        List list = (List) value;
        NullChecks.checkNotNull(list, "");
        return CollectionExtensions.plus((Collection) list, homeSaveConfigurationGuarantee);
    }
}
