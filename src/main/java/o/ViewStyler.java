/*
 * Applies UiStyle settings to custom widgets: button text color, size and typeface, a
 * GradientDrawable background with fill color and corner radius, the toolbar title and cancel
 * button, check-box tints and edit-text defaults. Most entry points also advance the two shared
 * static counters. Each update is an addition written with bitwise operators and reduced modulo
 * 128, and the parity of a sum often decides whether the call continues or throws. Typefaces come
 * from the activity's assets through loadTypeface, which reports failures and returns null so
 * callers leave the typeface alone.
 */
package o;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

public final class ViewStyler {
    // Control-flow state mixed into the branch conditions of every method in this class.
    private static int controlFlowToken = 1;
    /**
     * Starts at 0 at class load. Methods read one counter, add a constant and store the sum modulo
     * 128 in the other, so from non-negative starts both stay within 0 to 127.
     */
    private static int controlFlowIndex;
    /**
     * Fetched once at class load; only loadTypeface uses it, to report fonts that fail to load.
     */
    private static final ErrorReporter errorReporter = ErrorReporter.getInstance();

    static {
        // With controlFlowIndex still 0 this is 0 + 106 - 1 = 105, which is odd, so class loading
        // completes and controlFlowToken starts at 105.
        int index = controlFlowIndex;
        int i = (index ^ 0x6a) + ((index & 0x6a) << 1) - 1;
        controlFlowToken = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Styles one button from a ButtonStyle: text color and background color only when non-null,
     * text size and corner radius only when positive, and typeface only when fontName is set and
     * loads; a fresh GradientDrawable always becomes the background, even with no color or radius.
     */
    public static void applyStyle(com.solretix.a.setBottom button, ButtonStyle buttonStyle, Activity activity) {
        // Since ~x is -x - 1, this is controlFlowIndex + 83; an even result throws
        // ArithmeticException before anything is applied. Later blocks follow the same pattern,
        // e.g. the next one reduces to controlFlowToken = (controlFlowIndex + 61) % 128.
        int i = -2 - ~(controlFlowIndex + 84);
        controlFlowToken = i % 128;
        if (i % 2 == 0) {
            String textColor = buttonStyle.textColor;
            throw new ArithmeticException();
        }
        if (buttonStyle.textColor != null) {
            // A color string that Color.parseColor rejects throws IllegalArgumentException out of
            // this method.
            button.setTextColor(Color.parseColor(buttonStyle.textColor));
            int index = controlFlowIndex;
            int i1 = (index ^ 0x3d | index & 0x3d) << 1;
            int i2 = -(index & ~0x3d | ~index & 0x3d);
            controlFlowToken = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        }
        if (buttonStyle.textSize > 0) {
            int index = controlFlowIndex;
            // Equals index + 111; an even sum sets the size and then throws NullPointerException.
            int i1 = ((index | 0x70) << 1) - (index ^ 0x70) - 1;
            controlFlowToken = i1 % 128;
            if (i1 % 2 == 0) {
                button.setTextSize(buttonStyle.textSize);
                throw null;
            }
            button.setTextSize(buttonStyle.textSize);
        }
        if (buttonStyle.fontName != null) {
            int token = controlFlowToken;
            int i1 = (token | 0x25) << 1;
            int i2 = -(token & ~0x25 | ~token & 0x25);
            controlFlowIndex = ((i1 & i2) + (i2 | i1)) % 128;
            Typeface typeface = loadTypeface(buttonStyle.fontName, activity);
            // A null result leaves the button's current typeface unchanged; an odd token + 9 sets
            // the typeface and then throws NullPointerException.
            if (typeface != null) {
                int token1 = controlFlowToken;
                int i3 = (token1 & 9) + (token1 | 9);
                controlFlowIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    button.setTypeface(typeface);
                    throw null;
                }
                button.setTypeface(typeface);
            }
        }
        // Created new on every call, so a color or radius from an earlier styling pass is not
        // carried over.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (buttonStyle.backgroundColor != null) {
            int index = controlFlowIndex;
            int i1 = index & 0x31;
            int i2 = (index ^ 0x31 | i1) << 1;
            int i3 = -((index | 0x31) & ~i1);
            controlFlowToken = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            gradientDrawable.setColor(Color.parseColor(buttonStyle.backgroundColor));
            int token = controlFlowToken;
            int i4 = token & 0x79;
            int i5 = ((token | 0x79) & ~i4) + (i4 << 1);
            controlFlowIndex = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 2 / 3;
            }
        }
        if (buttonStyle.cornerRadius > 0) {
            int token = controlFlowToken;
            controlFlowIndex = (((token | 0x49) << 1) - (token ^ 0x49)) % 128;
            gradientDrawable.setCornerRadius(buttonStyle.cornerRadius);
            int token1 = controlFlowToken;
            int i1 = token1 & 0x6d;
            int i2 = (token1 | 0x6d) & ~i1;
            int i3 = i1 << 1;
            int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
            controlFlowIndex = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 5 / 3;
            }
        }
        button.setBackground(gradientDrawable);
        int token = controlFlowToken;
        // Reduces to token + 43; an odd sum throws ArithmeticException, by which point the
        // background is already installed.
        int i1 = (token & ~0x2b | ~token & 0x2b) - ~((token & 0x2b) << 1) - 1;
        controlFlowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Styles the toolbar's cancel button from the CANCEL ButtonStyle; a null button or no CANCEL
     * style skips straight to the final counter update.
     */
    public static void applyViewStyle(com.solretix.a.setAnimationMatrix toolbarButton, UiStyle uiStyle, Activity activity) {
        // Equals token + 21, stored as index and reused below as i3.
        int token = controlFlowToken;
        int i = token ^ 0x15;
        int i1 = (token & 0x15 | i) << 1;
        int i2 = -i;
        int i3 = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        controlFlowIndex = i3;
        if (toolbarButton != null) {
            int i4 = i3 & 0x33;
            // Since ~-x is x - 1, this reduces to i3 + 51; an even sum calls getButtonStyle and
            // throws ArithmeticException before anything is styled.
            int i5 = ((i3 ^ 0x33 | i4) << 1) - ~-(~i4 & (i3 | 0x33)) - 1;
            controlFlowToken = i5 % 128;
            if (i5 % 2 == 0) {
                uiStyle.getButtonStyle(ButtonType.CANCEL);
                throw new ArithmeticException();
            }
            if (uiStyle.getButtonStyle(ButtonType.CANCEL) != null) {
                ButtonStyle buttonStyle = uiStyle.getButtonStyle(ButtonType.CANCEL);
                int index = controlFlowIndex;
                controlFlowToken = ((index & 0x59) + (index | 0x59)) % 128;
                if (buttonStyle.textColor != null) {
                    // An odd token + 5 sets the text color and then throws ArithmeticException;
                    // otherwise, once the color is set, index becomes token + 47.
                    int i6 = controlFlowToken + 5;
                    controlFlowIndex = i6 % 128;
                    if (i6 % 2 != 0) {
                        toolbarButton.setTextColor(Color.parseColor(buttonStyle.textColor));
                        throw new ArithmeticException();
                    }
                    toolbarButton.setTextColor(Color.parseColor(buttonStyle.textColor));
                    controlFlowIndex = (controlFlowToken + 47) % 128;
                }
                if (buttonStyle.textSize > 0) {
                    int token1 = controlFlowToken;
                    controlFlowIndex = ((token1 ^ 0x5c) + ((token1 & 0x5c) << 1) - 1) % 128;
                    toolbarButton.setTextSize(buttonStyle.textSize);
                    int token2 = controlFlowToken;
                    controlFlowIndex = (((token2 | 0x59) << 1) - (token2 ^ 0x59)) % 128;
                }
                if (buttonStyle.fontName != null) {
                    int token1 = controlFlowToken;
                    int i6 = token1 & 0x41;
                    int i7 = i6 + (token1 ^ 0x41 | i6);
                    controlFlowIndex = i7 % 128;
                    if (i7 % 2 != 0) {
                        loadTypeface(buttonStyle.fontName, activity);
                        throw new ArithmeticException();
                    }
                    Typeface typeface = loadTypeface(buttonStyle.fontName, activity);
                    if (typeface != null) {
                        toolbarButton.setTypeface(typeface);
                        int token2 = controlFlowToken;
                        int i8 = token2 & 0x13;
                        controlFlowIndex = (((token2 | 0x13) & ~i8) + (i8 << 1)) % 128;
                    }
                }
                // Read as #AARRGGBB this color has zero alpha, which makes the plain background
                // transparent until the GradientDrawable below is installed with setBackground.
                toolbarButton.setBackgroundColor(Color.parseColor("#00FF0000"));
                GradientDrawable gradientDrawable = new GradientDrawable();
                if (buttonStyle.backgroundColor != null) {
                    int index1 = controlFlowIndex;
                    // Equals index + 3; an even sum fills the drawable and then throws
                    // ArithmeticException.
                    int i6 = ((index1 | 3) << 1) - (index1 ^ 3);
                    controlFlowToken = i6 % 128;
                    if (i6 % 2 == 0) {
                        gradientDrawable.setColor(Color.parseColor(buttonStyle.backgroundColor));
                        throw new ArithmeticException();
                    }
                    gradientDrawable.setColor(Color.parseColor(buttonStyle.backgroundColor));
                    controlFlowToken = (controlFlowIndex + 25) % 128;
                }
                if (buttonStyle.cornerRadius > 0) {
                    int token1 = controlFlowToken;
                    int i6 = token1 & 0x55;
                    int i7 = (token1 | 0x55) & ~i6;
                    int i8 = i6 << 1;
                    controlFlowIndex = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
                    gradientDrawable.setCornerRadius(buttonStyle.cornerRadius);
                    int token2 = controlFlowToken;
                    int i9 = (token2 ^ 0x1f | token2 & 0x1f) << 1;
                    int i10 = -(token2 & ~0x1f | ~token2 & 0x1f);
                    controlFlowIndex = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
                }
                toolbarButton.setBackground(gradientDrawable);
                int token1 = controlFlowToken;
                // These lines reduce to token + 83; an odd sum throws ArithmeticException with the
                // background already set, otherwise token becomes that sum plus 73.
                int i6 = (token1 ^ 0x53 | token1 & 0x53) << 1;
                int i7 = -(token1 & ~0x53 | ~token1 & 0x53);
                int i8 = (i6 & i7) + (i7 | i6);
                int i9 = i8 % 128;
                controlFlowIndex = i9;
                if (i8 % 2 != 0) {
                    throw new ArithmeticException();
                }
                int i10 = (i9 | 0x49) << 1;
                int i11 = -(i9 ^ 0x49);
                controlFlowToken = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
            }
        }
        // Every normal return ends here, including a null button: index is set to token + 65.
        int token1 = controlFlowToken;
        int i4 = token1 & ~0x41 | ~token1 & 0x41;
        int i5 = (token1 & 0x41) << 1;
        controlFlowIndex = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
    }

    /**
     * Sets the toolbar title and the cancel button's label and black text color from resources;
     * uiStyle must be non-null because its toolbarStyle field is read.
     */
    public static void setupToolbar(androidx.appcompat.widget.Toolbar toolbar, UiStyle uiStyle, Activity activity) {
        int index = controlFlowIndex;
        // Equals index + 67; an even sum throws NullPointerException before the toolbar changes.
        int i = ((index | 0x43) << 1) - (index ^ 0x43);
        controlFlowToken = i % 128;
        if (i % 2 == 0) {
            ToolbarStyle toolbarStyle = uiStyle.toolbarStyle;
            throw null;
        }
        ToolbarStyle toolbarStyle = uiStyle.toolbarStyle;
        controlFlowIndex = (controlFlowToken + 125) % 128;
        toolbar.setTitle(it.prima.R.string.secured_checkout);
        // The activity's current layout must hold a view with this id of this widget type, or the
        // cast or the following calls fail.
        com.solretix.a.setAnimationMatrix toolbarButton = (com.solretix.a.setAnimationMatrix) activity.findViewById(it.prima.R.id.toolbarButton);
        toolbarButton.setCCAText(activity.getResources().getString(it.prima.R.string.cancel));
        toolbarButton.setTextColor(activity.getResources().getColor(it.prima.R.color.colorBlack));
        int index1 = controlFlowIndex;
        int i1 = index1 ^ 0x53;
        int i2 = (index1 & 0x53) << 1;
        controlFlowToken = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    }

    /**
     * Reads uiStyle.labelStyle, so uiStyle must be non-null, and advances the counters; both
     * checks throw NullPointerException when their sum is odd.
     */
    public static void prepareView(com.solretix.a.setAnimationMatrix toolbarButton, UiStyle uiStyle, Activity activity) {
        int token = controlFlowToken;
        int i = token | 0x49;
        // Because i is token | 0x49, this equals token + 73.
        int i1 = (i << 1) - (~(token & 0x49) & i);
        controlFlowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            LabelStyle labelStyle = uiStyle.labelStyle;
            throw null;
        }
        LabelStyle labelStyle = uiStyle.labelStyle;
        int i2 = controlFlowToken + 7;
        controlFlowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads uiStyle.labelStyle and sets controlFlowToken twice from the unchanged index: first to
     * index + 67, then to index + 13. An even final value throws NullPointerException.
     */
    public static void resetStyle(com.solretix.a.setAnimationMatrix toolbarButton, UiStyle uiStyle, Activity activity) {
        int index = controlFlowIndex;
        controlFlowToken = ((index & 0x44) + (index | 0x44) - 1) % 128;
        LabelStyle labelStyle = uiStyle.labelStyle;
        int index1 = controlFlowIndex;
        int i = index1 & 0xd;
        int i1 = (index1 | 0xd) & ~i;
        int i2 = i << 1;
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        controlFlowToken = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Tints the check box with a single color for both states: the VERIFY style's background color
     * if that style exists, else the blue color resource. That background color must then parse
     * with Color.parseColor.
     */
    public static void applyCheckTint(com.solretix.a.setTranslationX checkBox, UiStyle uiStyle, Activity activity) {
        LabelStyle labelStyle = uiStyle.labelStyle;
        // The two state sets hold one state id and its negation; a negative id in ColorStateList
        // matches when the state is absent, so both settings of that state are covered.
        checkBox.setButtonTintList(new ColorStateList(new int[][]{new int[]{-16842912}, new int[]{16842912}}, new int[]{uiStyle.getButtonStyle(ButtonType.VERIFY) != null ? Color.parseColor(uiStyle.getButtonStyle(ButtonType.VERIFY).backgroundColor) : activity.getResources().getColor(it.prima.R.color.blue), uiStyle.getButtonStyle(ButtonType.VERIFY) != null ? Color.parseColor(uiStyle.getButtonStyle(ButtonType.VERIFY).backgroundColor) : activity.getResources().getColor(it.prima.R.color.blue)}));
    }

    /**
     * Works like applyCheckTint, but the second state gets a fixed color and the button drawable
     * is also wrapped and tinted directly; the counters are not touched.
     */
    public static void applyCheckButtonStyle(com.solretix.a.setRight compoundButton, UiStyle uiStyle, Activity activity) {
        LabelStyle labelStyle = uiStyle.labelStyle;
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-16842912}, new int[]{16842912}}, new int[]{uiStyle.getButtonStyle(ButtonType.VERIFY) != null ? Color.parseColor(uiStyle.getButtonStyle(ButtonType.VERIFY).backgroundColor) : activity.getResources().getColor(it.prima.R.color.blue), -12303292});
        compoundButton.setButtonTintList(colorStateList);
        // CompoundButton.getButtonDrawable exists only from API 23, so older versions fetch the
        // drawable through CompoundButtonHelper.
        Drawable buttonDrawable = DrawableTint.wrap(Build.VERSION.SDK_INT >= 23 ? compoundButton.getButtonDrawable() : CompoundButtonHelper.getButtonDrawable(compoundButton));
        if (uiStyle.getButtonStyle(ButtonType.VERIFY) != null) {
            DrawableTint.setTint(buttonDrawable, Color.parseColor(uiStyle.getButtonStyle(ButtonType.VERIFY).backgroundColor));
            // Only this branch sets the tint list again after tinting the wrapped drawable.
            compoundButton.setButtonTintList(colorStateList);
            return;
        }
        DrawableTint.setTint(buttonDrawable, activity.getResources().getColor(it.prima.R.color.blue));
    }

    /**
     * Loads fontName as a path inside the activity's assets. Any exception, including the one from
     * its own odd branch, is reported to ErrorReporter with the font name and message, and null is
     * returned.
     */
    private static Typeface loadTypeface(String fontName, Activity activity) {
        int token = controlFlowToken;
        int i = (token | 0x3f) << 1;
        int i1 = -(token ^ 0x3f);
        // Equals token + 63, stored as index. E.g. token 105, its value after class load, gives
        // 168: even, so the typeface is created and index becomes 168 % 128 = 40.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        controlFlowIndex = i2 % 128;
        Typeface typeface;
        try {
            if (i2 % 2 == 0) {
                typeface = Typeface.createFromAsset(activity.getAssets(), fontName);
            } else {
                // On an odd sum createFromAsset still runs, then the thrown NullPointerException
                // is caught below, so the method returns null.
                Typeface.createFromAsset(activity.getAssets(), fontName);
                throw new NullPointerException();
            }
        } catch (Exception e) {
            errorReporter.logError("13201", "font not found: " + fontName + e.getMessage(), null);
            return null;
        }
        // Reached only on success; token becomes index + 31, e.g. 40 + 31 = 71.
        int index = controlFlowIndex;
        int i4 = index & 0x1f;
        int i5 = (index | 0x1f) & ~i4;
        int i6 = i4 << 1;
        controlFlowToken = ((i5 & i6) + (i5 | i6)) % 128;
        return typeface;
    }

    /**
     * Gives the edit text the bordered background drawable and the default text color from
     * resources; a null uiStyle only skips one counter update.
     */
    public static void applyEditTextStyle(com.solretix.a.setLeft editText, UiStyle uiStyle, Activity activity) {
        int index = controlFlowIndex;
        // Since ~-x is x - 1, this is 2(index | 1) - (index ^ 1), which is index + 1; an even sum
        // throws NullPointerException before the field is styled.
        int i = ((index | 1) << 1) - ~-(index ^ 1) - 1;
        int i1 = i % 128;
        controlFlowToken = i1;
        if (i % 2 == 0) {
            throw null;
        }
        if (uiStyle != null) {
            int i2 = i1 & 0x6b;
            controlFlowIndex = (((i1 | 0x6b) & ~i2) + (i2 << 1)) % 128;
            TextBoxStyle textBoxStyle = uiStyle.textBoxStyle;
        }
        editText.setBackgroundResource(it.prima.R.drawable.edit_text_border);
        editText.setTextColor(activity.getResources().getColor(it.prima.R.color.edit_text_default_color));
        // Every normal return ends with token set to index + 91.
        controlFlowToken = (controlFlowIndex + 91) % 128;
    }
}
