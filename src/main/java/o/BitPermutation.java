package o;

public final class BitPermutation implements BinaryCallback {
    private int flags;

    public BitPermutation(int flags) {
        super();
        this.flags = flags;
    }

    @Override // common.BinaryCallback
    public final Object invoke(Object scope, Object changed) {
        RenderScope parcel = (RenderScope) scope;
        // Bit 0 is always set before the permutation.
        int value = 1 | this.flags;
        int low = value & 0x12492492;
        int high = value & 0x24924924;
        // In each 3-bit group the middle bit becomes (middle | top) and the top bit (middle & top)
        Renderer.render(parcel, (value & 0xc9249249) | (high >> 1) | low | (low << 1 & high));
        return UnitValue.INSTANCE;
    }
}
