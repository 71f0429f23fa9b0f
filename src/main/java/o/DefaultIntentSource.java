/*
 * Builds Android Intents that open guarantee screens. Motor insurance guarantees and saved
 * guarantees are flattened field by field into GuaranteeActivity.GuaranteeArgs. Home guarantees
 * and home packages are passed whole to their activity companions. The injected Context is the
 * only state, and every method builds against it. Each public method first runs
 * Intrinsics.checkNotNullParameter on its arguments, which throws on a null.
 */
package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.guarantee.GuaranteeActivity;
import it.prima.feature.guarantee.GuaranteeResources;
import it.prima.feature.guarantee.GuaranteeType;
import it.prima.feature.guarantee.home.HomePackageSource;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.guarantee.home.HomePackageActivity;
import it.prima.feature.insurance.motor.model.InsuranceGuarantee;
import it.prima.feature.quotation.home.save.HomeGuarantee;
import it.prima.feature.quotation.home.save.HomeGuaranteePackage;
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee;
import it.prima.feature.quotation.motor.vehicle.Vehicle;

public final class DefaultIntentSource implements GuaranteeIntentFactory
{
    /**
     * Context that every Intent is created with, set once at injection.
     */
    private final Context context;
    
    /**
     * Rejects a null context at construction, so the intent builders below never receive one.
     */
    @Inject
    public DefaultIntentSource(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }
    
    @Override
    public final Intent insuranceGuaranteeIntent(final InsuranceGuarantee insuranceGuarantee, final Vehicle.Type type, final GuaranteeType source) {
        Intrinsics.checkNotNullParameter(insuranceGuarantee, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(source, "");
        final GuaranteeActivity.Companion companion = GuaranteeActivity.Companion;
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(insuranceGuarantee, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(source, "");
        final String slug = insuranceGuarantee.getSlug();
        final String name = insuranceGuarantee.getName();
        Intrinsics.checkNotNullParameter(insuranceGuarantee, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(type, "");
        // Looked up from both the slug and the vehicle type, so the same slug can resolve
        // differently per type. The Integer goes into the args unchanged.
        final Integer resolve = GuaranteeResources.INSTANCE.resolve(context, insuranceGuarantee.getSlug(), type);
        final String shortDescription = insuranceGuarantee.getShortDescription();
        final String detailsDescription = insuranceGuarantee.getDetailsDescription();
        final String longDescription = insuranceGuarantee.getLongDescription();
        final String bundleDescription = insuranceGuarantee.getBundleDescription();
        // Decided only by the guarantee's selected options.
        final boolean visible = GuaranteeResources.INSTANCE.showRipara(insuranceGuarantee.getSelectedOptions());
        GuaranteeActivity.GuaranteeArgs guaranteeArgs = new GuaranteeActivity.GuaranteeArgs(slug, name, resolve, shortDescription, detailsDescription, longDescription, bundleDescription, visible, source);
        // The companion turns the args into the Intent against the injected context.
        return GuaranteeActivity.Companion.createIntentFromArgs(context, guaranteeArgs);
    }
    
    @Override
    public final Intent saveGuaranteeIntent(final SaveGuarantee saveGuarantee, final Vehicle.Type type, final GuaranteeType source) {
        Intrinsics.checkNotNullParameter(saveGuarantee, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(source, "");
        final GuaranteeActivity.Companion companion = GuaranteeActivity.Companion;
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(saveGuarantee, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(source, "");
        final String slug = saveGuarantee.getSlug();
        final String name = saveGuarantee.getName();
        Intrinsics.checkNotNullParameter(saveGuarantee, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(type, "");
        final Integer resolve = GuaranteeResources.INSTANCE.resolve(context, saveGuarantee.getSlug(), type);
        final String shortDescription = saveGuarantee.getShortDescription();
        final String detailsDescription = saveGuarantee.getDetailsDescription();
        final String longDescription = saveGuarantee.getLongDescription();
        final String bundleDescription = saveGuarantee.getBundleDescription();
        // The saved variant uses showRiparaForSave rather than showRipara, so the two methods can
        // disagree for the same options.
        final boolean visible = GuaranteeResources.INSTANCE.showRiparaForSave(saveGuarantee.getSelectedOptions());
        GuaranteeActivity.GuaranteeArgs guaranteeArgs = new GuaranteeActivity.GuaranteeArgs(slug, name, resolve, shortDescription, detailsDescription, longDescription, bundleDescription, visible, source);
        return GuaranteeActivity.Companion.createIntentFromArgs(context, guaranteeArgs);
    }
    
    @Override
    public final Intent homeGuaranteePackageIntent(final HomeGuaranteePackage homeGuaranteePackage, final HomePackageSource packageSource) {
        Intrinsics.checkNotNullParameter(homeGuaranteePackage, "");
        Intrinsics.checkNotNullParameter(packageSource, "");
        final HomePackageActivity.Companion companion = HomePackageActivity.Companion;
        return HomePackageActivity.Companion.createIntent(this.context, homeGuaranteePackage, packageSource);
    }
    
    @Override
    public final Intent homeGuaranteeIntent(final HomeGuarantee homeGuarantee, final GuaranteeType source) {
        Intrinsics.checkNotNullParameter(homeGuarantee, "");
        Intrinsics.checkNotNullParameter(source, "");
        final GuaranteeActivity.Companion companion = GuaranteeActivity.Companion;
        return GuaranteeActivity.Companion.createIntent(this.context, homeGuarantee, source);
    }
}
