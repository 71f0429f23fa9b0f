/*
 * Exposes an output value and takes a ResponseListener, returning itself so calls can be chained.
 */
package o;

public interface BirthDateViewModelModule {
    getPlateNumberStepOutputData getOutput();

    BirthDateViewModelModule setResponseListener(ResponseListener responseListener);
}
