/*
 * Declares load, search and save operations, each as overloads. Each takes one or two strings and
 * a ResultCallback; one savePlace overload also takes an InsuranceStatusPaused. The callback
 * receives an Outcome typed by an error type and a result type, and each method returns a plain
 * Object.
 */
package app;

import java.util.List;

import it.prima.domain.motor.payments.model.PaymentMethod;
import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceRepository {
    Object loadPlaceDetails(String first, String second, ResultCallback<? super Outcome<? extends RequestError, Empty>> callback);

    /**
     * The one-string overloads of loadPlaceDetails and loadPlaceSummary deliver a list of
     * PaymentMethod or a Throwable.
     */
    Object loadPlaceDetails(String first, ResultCallback<? super Outcome<? extends Throwable, ? extends List<? extends PaymentMethod>>> callback);

    Object loadPlaceSummary(String first, String second, ResultCallback<? super Outcome<? extends RequestError, Empty>> callback);

    Object loadPlaceSummary(String first, ResultCallback<? super Outcome<? extends Throwable, ? extends List<? extends PaymentMethod>>> callback);

    Object loadPlaces(String first, String second, ResultCallback<? super Outcome<? extends LoadPlacesFailure.Error, Empty>> callback);

    Object loadPlaces(String first, ResultCallback<? super Outcome<? extends PlaceLookupFailure.Error, String>> callback);

    Object searchPlaces(String first, String second, ResultCallback<? super Outcome<? extends SearchPlacesFailure.Error, Empty>> callback);

    Object searchPlaces(String first, ResultCallback<? super Outcome<? extends Throwable, String>> callback);

    Object savePlace(InsuranceStatusPaused insuranceStatusPaused, String first, ResultCallback<? super Outcome<? extends Throwable, Empty>> callback);

    /**
     * Only this overload yields an Insurance; the other savePlace forms yield Empty.
     */
    Object savePlace(String first, String second, ResultCallback<? super Outcome<? extends RequestError, Insurance>> callback);

    Object savePlace(String first, ResultCallback<? super Outcome<? extends Throwable, Empty>> callback);
}
