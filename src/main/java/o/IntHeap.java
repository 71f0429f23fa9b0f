/*
 * Min-heap of int values with a parallel id in each slot. positions maps each id back to its
 * current slot, and swap keeps all three arrays in step as siftUp moves an entry toward the root.
 */
package o;

public final class IntHeap {
   int size;
   int capacity;
   int[] values = new int[16];
   int[] ids = new int[16];
   int[] positions;

   public IntHeap() {
      int[] positions = new int[16];
      for(int i = 0; i < 16; i++) {
         positions[i] = i + 1;
      }
      this.positions = positions;
   }

   final void siftUp(int index) {
      int[] values = this.values;
      int value = values[index];
      int parent;

      for(; index > 0; index = parent) {
         // Equals (index - 1) / 2 for index > 0, so slots 3 and 4 both have parent 1; an equal
         // value stops the climb.
         parent = (index + 1 >> 1) - 1;
         if (values[parent] <= value) {
            break;
         }

         this.swap(parent, index);
      }

   }

   final void swap(int first, int second) {
      int[] values = this.values;
      int[] ids = this.ids;
      int[] positions = this.positions;
      int value = values[first];
      values[first] = values[second];
      values[second] = value;
      int id = ids[first];
      ids[first] = ids[second];
      ids[second] = id;
      positions[ids[first]] = first;
      positions[ids[second]] = second;
   }
}
