/*
 * Builds an Android Intent for a detail screen from an id, an amount and an insurance status.
 */
package o;

import android.content.Intent;

import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.math.BigDecimal;

public interface DetailIntentFactory {
	Intent createDetailIntent(String uid, BigDecimal amount, InsuranceStatus status);
}
