/*
 * Immutable value holding a binary image's base address, size, name and optional uuid, built only
 * through the nested Builder. The builder records which primitive fields were set in a bit mask
 * and refuses to build until base address, size and name are all present, while uuid may stay
 * null. Equality reads the other object through the BinaryImageBase accessors, so any
 * implementation with the same values compares equal.
 */
package o;

import o.CrashReport.ReportData.ReportEvent.ProcessInfo.ExecutionInfo.BinaryImageBase;

final class BinaryImage extends BinaryImageBase {
  private final long baseAddress;
  private final long size;
  private final String name;
  private final String uuid;

  private BinaryImage(
      long baseAddress,
      long size,
      String name,
      String uuid) {
    this.baseAddress = baseAddress;
    this.size = size;
    this.name = name;
    this.uuid = uuid;
  }

  @Override
  public final long baseAddress() {
    return baseAddress;
  }

  @Override
  public final long size() {
    return size;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final String uuid() {
    return uuid;
  }

  @Override
  public final String toString() {
    return "BinaryImage{"
        + "baseAddress=" + baseAddress
        + ", size=" + size
        + ", name=" + name
        + ", uuid=" + uuid
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BinaryImageBase) {
      BinaryImageBase that = (BinaryImageBase) o;
      // The name is compared with equals directly because the builder never lets it be null, while
      // uuid needs the null check since it is optional.
      return (this.baseAddress == that.baseAddress())
           && (this.size == that.size())
           && (this.name.equals(that.name()))
           && ((this.uuid == null) ? (that.uuid() == null) : this.uuid.equals(that.uuid()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    // Folding the high 32 bits into the low ones before the implicit int cast lets both halves of
    // the long affect the hash; for example, 0x1_0000_0000 contributes 1 rather than 0.
    h ^= (baseAddress >>> 32) ^ baseAddress;
    h *= 1000003;
    h ^= (size >>> 32) ^ size;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (uuid == null) ? 0 : uuid.hashCode();
    return h;
  }

  static final class Builder extends BinaryImageBase.Builder {
    private long baseAddress;
    private long size;
    private String name;
    private String uuid;
    // Bit 0: baseAddress set, bit 1: size set.
    private byte initBits;
    @Override
    public final BinaryImageBase.Builder baseAddress(long baseAddress) {
      this.baseAddress = baseAddress;
      // Primitives have no null to test, so this bit is the only proof that baseAddress was set;
      // zero is a valid value.
      initBits |= (1 << 0);
      return this;
    }
    @Override
    public final BinaryImageBase.Builder size(long size) {
      this.size = size;
      initBits |= (1 << 1);
      return this;
    }
    @Override
    public final BinaryImageBase.Builder name(String name) {
      if (name == null) throw new NullPointerException("Null name");
      this.name = name;
      return this;
    }
    @Override
    public final BinaryImageBase.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public final BinaryImageBase build() {
      // 0x3 means both bits are set. Otherwise the message names each gap, so setting only size
      // yields "Missing required properties: baseAddress name".
      if (initBits == 0x3 && name != null) {
        return new BinaryImage(
            baseAddress,
            size,
            name,
            uuid);
      }
      StringBuilder builder = new StringBuilder();
      if ((initBits & (1 << 0)) == 0) builder.append(" baseAddress");
      if ((initBits & (1 << 1)) == 0) builder.append(" size");
      if (name == null) builder.append(" name");
      throw new IllegalStateException("Missing required properties:" + builder);
    }
  }
}
