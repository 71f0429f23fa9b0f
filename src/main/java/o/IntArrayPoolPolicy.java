/*
 * Describes int[] arrays to a generic array pool. It reports an array's length, allocates a new
 * array, supplies a tag string, and gives a size of four bytes per element.
 */
package o;

public final class IntArrayPoolPolicy implements ArrayPoolAdapter<int[]> {
   @Override
   public final int getArrayLength(Object array) {
      return ((int[])array).length;
   }

   @Override
   public final String getTag() {
      return "IntegerArrayPool";
   }

   @Override
   public final Object newArray(int length) {
      return new int[length];
   }

   @Override
   public final int getElementSizeInBytes() {
      return 4;
   }
}
