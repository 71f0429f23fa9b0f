package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.guarantee.GuaranteeActivity;
import it.prima.feature.guarantee.home.HomePackageActivity;
import it.prima.feature.insurance.motor.model.InsuranceGuarantee;
import it.prima.feature.quotation.home.save.HomeGuarantee;
import it.prima.feature.quotation.home.save.HomeGuaranteePackage;
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee;
import it.prima.feature.quotation.motor.vehicle.Vehicle;

/**
 * Builds the Intents that open guarantee and home package screens, always using the Context passed
 * at construction.
 */
public final class DefaultIntentSource implements IntentSource
{
    private final Context context;
    
    @createLocalApprovalIntent
    public DefaultIntentSource(final Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }
    
    @Override
    public final Intent insuranceGuaranteeIntent(final InsuranceGuarantee insuranceGuarantee, final Vehicle.Type type, final GuaranteeSource source) {
        getGroupOfPlatformPermission.extraCallback(insuranceGuarantee, "");
        getGroupOfPlatformPermission.extraCallback(type, "");
        getGroupOfPlatformPermission.extraCallback(source, "");
        final GuaranteeActivity.Companion companion = GuaranteeActivity.Companion;
        final Context context = this.context;
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(insuranceGuarantee, "");
        getGroupOfPlatformPermission.extraCallback(type, "");
        getGroupOfPlatformPermission.extraCallback(source, "");
        final String slug = insuranceGuarantee.getSlug();
        final String name = insuranceGuarantee.getName();
        getGroupOfPlatformPermission.extraCallback(insuranceGuarantee, "");
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(type, "");
        // The resource is looked up from the slug together with the vehicle type, so the same slug
        // can resolve differently per type.
        final Integer resolve = GuaranteeResources.resolve(context, insuranceGuarantee.getSlug(), type);
        final String shortDescription = insuranceGuarantee.getShortDescription();
        final String detailsDescription = insuranceGuarantee.getDetailsDescription();
        final String longDescription = insuranceGuarantee.getLongDescription();
        final String bundleDescription = insuranceGuarantee.getBundleDescription();
        // Visibility for this path comes from isVisible; the saved-quotation path uses
        // isVisibleForSave instead.
        final boolean visible = GuaranteeFlags.isVisible(insuranceGuarantee);
        // GuaranteeArgs takes four description strings by position; swapping two of them still
        // compiles but shows the wrong text.
        GuaranteeActivity.GuaranteeArgs guaranteeArgs = new GuaranteeActivity.GuaranteeArgs(slug, name, resolve, shortDescription, detailsDescription, longDescription, bundleDescription, visible, source);
        return GuaranteeActivity.Companion.createIntentFromArgs(context, guaranteeArgs);
    }
    
    @Override
    public final Intent saveGuaranteeIntent(final SaveGuarantee saveGuarantee, final Vehicle.Type type, final GuaranteeSource source) {
        getGroupOfPlatformPermission.extraCallback(saveGuarantee, "");
        getGroupOfPlatformPermission.extraCallback(type, "");
        getGroupOfPlatformPermission.extraCallback(source, "");
        final GuaranteeActivity.Companion companion = GuaranteeActivity.Companion;
        final Context context = this.context;
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(saveGuarantee, "");
        getGroupOfPlatformPermission.extraCallback(type, "");
        getGroupOfPlatformPermission.extraCallback(source, "");
        final String slug = saveGuarantee.getSlug();
        final String name = saveGuarantee.getName();
        getGroupOfPlatformPermission.extraCallback(saveGuarantee, "");
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(type, "");
        final Integer resolve = GuaranteeResources.resolve(context, saveGuarantee.getSlug(), type);
        final String shortDescription = saveGuarantee.getShortDescription();
        final String detailsDescription = saveGuarantee.getDetailsDescription();
        final String longDescription = saveGuarantee.getLongDescription();
        final String bundleDescription = saveGuarantee.getBundleDescription();
        // This is the only step that differs from the insurance path.
        final boolean visible = GuaranteeFlags.isVisibleForSave(saveGuarantee);
        GuaranteeActivity.GuaranteeArgs guaranteeArgs = new GuaranteeActivity.GuaranteeArgs(slug, name, resolve, shortDescription, detailsDescription, longDescription, bundleDescription, visible, source);
        return GuaranteeActivity.Companion.createIntentFromArgs(context, guaranteeArgs);
    }
    
    @Override
    public final Intent homeGuaranteePackageIntent(final HomeGuaranteePackage homeGuaranteePackage, final HomePackageSource packageSource) {
        getGroupOfPlatformPermission.extraCallback(homeGuaranteePackage, "");
        getGroupOfPlatformPermission.extraCallback(packageSource, "");
        final HomePackageActivity.Companion companion = HomePackageActivity.Companion;
        return HomePackageActivity.Companion.createIntent(this.context, homeGuaranteePackage, packageSource);
    }
    
    @Override
    public final Intent homeGuaranteeIntent(final HomeGuarantee homeGuarantee, final GuaranteeSource source) {
        getGroupOfPlatformPermission.extraCallback(homeGuarantee, "");
        getGroupOfPlatformPermission.extraCallback(source, "");
        final GuaranteeActivity.Companion companion = GuaranteeActivity.Companion;
        return GuaranteeActivity.Companion.createIntent(this.context, homeGuarantee, source);
    }
}
