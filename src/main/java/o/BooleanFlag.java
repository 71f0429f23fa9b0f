/*
 * Boolean-typed config flag that turns raw stored values into a Boolean for the shared lookup in
 * ConfigFlag.
 */
package o;

import android.util.Log;

final class BooleanFlag extends ConfigFlag<Boolean> {

  /**
   * Booleans pass through unchanged, and strings count only if they match the true or false
   * pattern. Anything else is logged and returns null, so when reading from prefs or a provider,
   * ConfigFlag.get moves on to its next source.
   */
  @Override
  final Boolean convert(Object value) {
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    if (value instanceof String) {
      String stringValue = (String) value;
      if (BooleanPatterns.truePattern.matcher(stringValue).matches()) {
        return true;
      }
      if (BooleanPatterns.falsePattern.matcher(stringValue).matches()) {
        return false;
      }
    }
    Log.e("PhenotypeFlag",
        "Invalid boolean value for " + super.getFlagName() + ": " + value);
    return null;
  }

  /**
   * The skipCodegenCheck argument is ignored; true is always passed upward.
   */
  BooleanFlag(FlagSource source, String suffix, Boolean defaultValue,
      boolean skipCodegenCheck) {
    super(source, suffix, defaultValue, true, null);
  }
}
