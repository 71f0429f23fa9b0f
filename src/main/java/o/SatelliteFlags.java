/*
 * Takes a snapshot of eleven boolean flags from a FlagSource's settings and keeps a reference to
 * its config. Later changes to the source's flags do not show up here, but the config object stays
 * shared.
 */
package o;

public final class SatelliteFlags {
  boolean flag1;
  boolean flag2;
  boolean flag3;
  boolean flag4;
  boolean flag5;
  boolean flag6;
  boolean flag7;
  boolean flag8;
  boolean flag9;
  boolean flag10;
  boolean flag11;
  SatelliteConfig config;

  public SatelliteFlags(FlagSource flags) {
    this.flag1 = flags.settings.flag1;
    this.flag2 = flags.settings.flag2;
    this.flag3 = flags.settings.flag3;
    this.flag4 = flags.settings.flag4;
    this.flag5 = flags.settings.flag5;
    this.flag6 = flags.settings.flag6;
    this.flag7 = flags.settings.flag7;
    this.flag8 = flags.settings.flag8;
    this.flag9 = flags.settings.flag9;
    this.flag10 = flags.settings.flag10;
    this.flag11 = flags.settings.flag11;
    this.config = flags.config;
  }
}
