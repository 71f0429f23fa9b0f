/*
 * Holds seven byte-array parts together with a ParamsSpec, and each part passes through
 * ByteArrays.copy before it is stored in its public final field.
 */
package o;

public class ByteArrayParams extends ByteParamsBase {
   public final byte[] part1;
   public final byte[] part2;
   public final byte[] part3;
   public final byte[] part4;
   public final byte[] part5;
   public final byte[] part6;
   public final byte[] part7;

   public ByteArrayParams(ParamsSpec spec, byte[] part1, byte[] part2, byte[] part3, byte[] part4, byte[] part5, byte[] part6, byte[] part7) {
      // The true flag and the spec go to ByteParamsBase before any part is stored.
      super(true, spec);
      this.part1 = ByteArrays.copy(part1);
      this.part2 = ByteArrays.copy(part2);
      this.part3 = ByteArrays.copy(part3);
      this.part4 = ByteArrays.copy(part4);
      this.part5 = ByteArrays.copy(part5);
      this.part6 = ByteArrays.copy(part6);
      this.part7 = ByteArrays.copy(part7);
   }
}
