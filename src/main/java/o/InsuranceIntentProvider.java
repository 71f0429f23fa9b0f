/*
 * Builds an Intent for one Insurance by passing its id to the serializer's createIntent.
 * Factory.create takes only the Insurance, so the serializer has to be supplied by whatever builds
 * the factory.
 */
package o;

import android.content.Intent;

import it.prima.feature.insurance.motor.model.Insurance;

public final class InsuranceIntentProvider implements createStore {
    private final Insurance insurance;
    private final VehicleModelserializer serializer;

    public interface Factory {
        InsuranceIntentProvider create(Insurance insurance);
    }

    public InsuranceIntentProvider(Insurance apiResponse, VehicleModelserializer modelserializer) {
        getGroupOfPlatformPermission.extraCallback(apiResponse, "");
        getGroupOfPlatformPermission.extraCallback(modelserializer, "");
        this.insurance = apiResponse;
        this.serializer = modelserializer;
    }

    @Override
    public final Intent createIntent() {
        // Only the id reaches the serializer, so other Insurance fields have no effect on the
        // Intent.
        return this.serializer.createIntent(this.insurance.getId());
    }
}
