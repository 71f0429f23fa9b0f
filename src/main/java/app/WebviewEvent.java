/*
 * Parcelable contract exposing progress, codes, sizes, order and min, max and margin dimensions.
 * Setters are declared only for progress, which is set as an int but read as a float, and for
 * code.
 */
package app;

import android.os.Parcelable;

public interface WebviewEvent extends Parcelable {
    float getProgress();

    void setProgress(int i);

    int getDefaultValue();

    int getStubValue();

    boolean isParcelled();

    int getBinderCode();

    int getCode();

    void setCode(int i);

    float getRatio();

    int getLayoutState();

    float getSize();

    int getOrder();

    int getMinWidth();

    int getMinHeight();

    int getMaxWidth();

    int getMaxHeight();

    int getMarginTop();

    int getMarginBottom();
}
