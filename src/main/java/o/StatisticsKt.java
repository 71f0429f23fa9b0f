/*
 * Static wrappers around single Android text and layout calls. They build a LineBreakConfig
 * builder, wrap a LocaleList in a LocaleSpan, set a TextView's text locales and pass styled
 * attribute data to a CoordinatorLayout, each adding no logic of its own.
 */
package o;

import android.widget.TextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.text.LineBreakConfig;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.util.AttributeSet;

public final class StatisticsKt {
    /**
     * LineBreakConfig exists only from API 33, so callers must check the platform level first.
     */
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static void applyTextLocales(TextView view, LocaleList localeList) {
        view.setTextLocales(localeList);
    }

    /**
     * All arguments reach View.saveAttributeDataForStyleable unchanged; that platform call exists
     * from API 29.
     */
    public static void saveAttributeData(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }
}
