package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Arrays;

public class MaskedTransformation implements TransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        if(charSequence.length() >= 9) {
            StringBuilder stringBuilder = new StringBuilder();
            String mask = "\u2022\u2022\u2022\u2022 ";
            stringBuilder.append(mask);
            stringBuilder.append(charSequence.subSequence(charSequence.length() - 4, charSequence.length()));

            // pad the front so the result keeps the original length
            char[] characters = new char[charSequence.length() - stringBuilder.length()];
            Arrays.fill(characters, '\u0000');
            stringBuilder.insert(0, characters);
            charSequence = stringBuilder.toString();
        }
        return charSequence;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

    }
}
