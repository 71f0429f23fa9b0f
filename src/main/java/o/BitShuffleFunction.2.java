/*
 * Two-argument callback: it casts the first argument to restoreChildFragmentState and passes it to
 * readExternalTimeZone.extraCallback, together with the stored inflater, the stored content and a
 * bit-rearranged copy of the stored flags. It then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class BitShuffleFunction implements setOriginatingUid {
   private setLayoutInflater inflater;
   private int flags;
   private ZoneRulesExternalSyntheticBackport0 content;

   @Override
   public final Object invoke(Object first, Object second) {
      setLayoutInflater inflater = this.inflater;
      ZoneRulesExternalSyntheticBackport0 content = this.content;
      int flags = this.flags;
      restoreChildFragmentState state = (restoreChildFragmentState)first;
      Integer changed = (Integer)second;
      int value = flags | 1;
      int lowBits = 0x12492492 & value;
      int highBits = 0x24924924 & value;
      // Rearranges the bit groups of the flags before passing them on
      readExternalTimeZone.extraCallback(inflater, content, state, value & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
      return getGlEsVersion.INSTANCE;
   }

   public BitShuffleFunction(setLayoutInflater inflater, ZoneRulesExternalSyntheticBackport0 content, int flags) {
      this.inflater = inflater;
      this.content = content;
      this.flags = flags;
   }
}
