package app;

public final class SizeRounding {
    // rounds both halves of a packed float size into a packed int size
    public static final long packSizes(long size) {
        int width = Math.round(PackedSize.getWidth(size));
        // Width fills the high 32 bits. The mask stops a negative height from overwriting them.
        return PackedIntSize.fromBits((long) width << 32 | (long) Math.round(PackedSize.getHeight(size)) & 4294967295L);
    }
}
