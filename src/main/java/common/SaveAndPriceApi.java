/*
 * Suspending contract with two calls: pricing a quote by id and saving a quote from a request.
 * Each call delivers an Outcome of an error type or a result through its continuation.
 */
package common;

import it.prima.domain.motor.quotation.model.QuotePriceConfiguration;
import it.prima.feature.quotation.motor.save.model.Save;

public interface SaveAndPriceApi {
  Object priceQuote(final String id, final Continuation<? super Outcome<? extends QuotePricing.PriceError, QuotePriceConfiguration>> continuation);
  
  Object saveQuote(final QuoteSaving.SaveRequest request, final Continuation<? super Outcome<? extends QuoteSaving.SaveResponse, Save>> continuation);
}
