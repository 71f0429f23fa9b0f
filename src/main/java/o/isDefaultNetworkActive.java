/*
 * Deprecated onInputStateChanged subclass that only creates a private getBackgroundDataSetting
 * field.
 */
package o;

@Deprecated
public class isDefaultNetworkActive extends onInputStateChanged {
    private final onInputAdded dataSetting = new getBackgroundDataSetting();

}
