/*
 * Derives a fixed set of layout sizes from a variant number. The variant chooses a bit width and a
 * count, and every other size is computed from those two values and the variant. The constructor
 * assigns all fields before it builds the configuration and metrics objects.
 */
package o;

class ApConcurrencyLayout {
    private final int altPadded;
    private final int unitTotal;
    private final int bits;
    private final int altTotal;
    final LayoutConfiguration configuration;
    private final int remainder;
    private final LayoutMetrics connectionInfo;
    private final int combined;
    private final int totalSize;
    private final int offsetA;
    private final int altUnit;
    final int count;
    final int unit;
    private final int flags;
    private final int offsetB;
    private final int scaledBits;
    private final int parcelSize;
    final int variant;
    private final int scaledCount;

    public ApConcurrencyLayout(int variant, int flags) {
        this.flags = flags;
        this.variant = variant;
        // Variant 2 gives 10 and 3, variant 3 gives 8 and 4, and any other value, including 0 or
        // negative, falls back to 6 and 6.
        if (variant == 2) {
            this.bits = 10;
            this.count = 3;
        } else if (variant != 3) {
            this.bits = 6;
            this.count = 6;
        } else {
            this.bits = 8;
            this.count = 4;
        }
        // Shifting left by 8 and then dividing by 8 multiplies by 32, so a bit width of 10 gives
        // 320.
        this.scaledBits = (this.bits << 8) / 8;
        this.unit = 416;
        this.unitTotal = this.variant * this.unit;
        this.altUnit = 320;
        this.altTotal = this.variant * this.altUnit;
        this.scaledCount = (this.count << 8) / 8;
        this.altPadded = this.altTotal + 32;
        this.offsetA = this.unitTotal;
        this.offsetB = this.altPadded;
        this.totalSize = this.offsetA + this.offsetB + 64;
        this.combined = this.altTotal + this.scaledCount;
        this.parcelSize = 4;
        // Works out as 260 minus 2 to the power of (9 - count); with count 3 that is 260 - 64 =
        // 196, and with count 6 it is 260 - 8 = 252.
        this.remainder = (this.unit - 156) - (1 << (9 - this.count));
        // Built only after every final field is assigned, so both objects receive a fully
        // initialised layout.
        this.configuration = new LayoutConfiguration(this);
        this.connectionInfo = new LayoutMetrics(this);
    }
}
