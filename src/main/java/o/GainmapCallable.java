/*
 * Holds a host and a row so that invoke can later pass both to GainmapHost.access$600 and return
 * its result unchanged.
 */
package o;

class GainmapCallable implements ResultSupplier {
    private final GainmapHost gainmap;
    private final Row row;

    public GainmapCallable(GainmapHost gainmap, Row row) {
        this.gainmap = gainmap;
        this.row = row;
    }

    @Override
    public Object invoke() {
        return GainmapHost.access$600(this.gainmap, this.row);
    }
}
