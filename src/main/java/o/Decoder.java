/*
 * Callback that receives the SaveLoadingActivity when loading finishes, through onLoaded.
 */
package o;

import it.prima.feature.quotation.motor.loading.SaveLoadingActivity;

public interface Decoder {
    void onLoaded(SaveLoadingActivity saveLoadingActivity);
}
