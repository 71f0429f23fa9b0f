/*
 * Lists the values a theme supplies, one ThemeValue accessor per role such as accent, background,
 * border, text, error or warning. Several roles have muted, pressed, strong or background variants
 * next to them.
 */
package common;

public interface ThemeValues {

  ThemeValue accent();
  ThemeValue accentMuted();
  ThemeValue background();
  ThemeValue backgroundElevated();
  ThemeValue backgroundMuted();
  ThemeValue border();
  ThemeValue borderStrong();
  ThemeValue caption();
  ThemeValue disabled();
  ThemeValue divider();
  ThemeValue error();
  ThemeValue errorBackground();
  ThemeValue focus();
  ThemeValue highlight();
  ThemeValue icon();
  ThemeValue iconMuted();
  ThemeValue info();
  ThemeValue infoBackground();
  ThemeValue link();
  ThemeValue overlay();
  ThemeValue placeholder();
  ThemeValue primary();
  ThemeValue primaryPressed();
  ThemeValue secondary();
  ThemeValue secondaryPressed();
  ThemeValue selection();
  ThemeValue shadow();
  ThemeValue success();
  ThemeValue successBackground();
  ThemeValue surface();
  ThemeValue text();

  ThemeValue textMuted();
  ThemeValue warning();
    /**
     * Unlike the other accessors, this returns a ThemeValueGroup rather than a single ThemeValue.
     */
    ThemeValueGroup valueGroup();
}
