/*
 * Resolves the theme's calendar style and builds one CalendarItemStyle for each cell kind: day,
 * selected day, range, year, selected year, current year and invalid year. It also builds a Paint
 * for range highlighting. All values come from one TypedArray that is recycled at the end of the
 * constructor. The fields are final, so the object is a fixed snapshot of the theme at
 * construction time.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class CalendarStyles {
    public final CalendarItemStyle dayStyle;
    final CalendarItemStyle invalidYearStyle;
    final CalendarItemStyle rangeStyle;
    public final Paint rangePaint;
    final CalendarItemStyle selectedDayStyle;
    final CalendarItemStyle yearSelectedStyle;
    final CalendarItemStyle yearStyle;
    final CalendarItemStyle yearTodayStyle;

    /**
     * Every item style must be set in the resolved calendar style. CalendarItemStyle.create
     * throws on a resource id of 0.
     */
    CalendarStyles(Context context) {
        // The .data of the resolved attribute is the style resource id that the theme attribute
        // points to; the CALENDAR attribute set is then read from that style.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttrs.resolveAttribute(context, it.prima.R.attr.materialCalendarStyle, CalendarPicker.class.getCanonicalName()).data, AttrSets.Calendar.CALENDAR);
        this.dayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(4, 0));
        this.selectedDayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(2, 0));
        this.rangeStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(3, 0));
        this.yearStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList rangeColor = ResourceHelpers.colorStateList(context, obtainStyledAttributes, 7);
        this.yearSelectedStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(9, 0));
        this.yearTodayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(8, 0));
        this.invalidYearStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.rangePaint = paint;
        // Only the list's default colour is kept, so state-dependent range colours collapse to a
        // single paint colour.
        paint.setColor(rangeColor.getDefaultColor());
        // The array is recycled only after the last index is read, so any new attribute read must
        // go above this line.
        obtainStyledAttributes.recycle();
    }
}
