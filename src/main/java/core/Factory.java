/*
 * Creates first and second views over a counted source, handing back one shared empty instance of
 * each when the count is zero or negative.
 */
package core;

class Factory {
   static final FirstView EMPTY_FIRST;
   private static SecondView EMPTY_SECOND;

   // An empty source shares the single empty instance.
   static FirstView forFirst(CountedSource source) {
      return source.count <= 0?EMPTY_FIRST:new FirstView(source);
   }

   static SecondView forSecond(CountedSource source) {
      return source.count <= 0?EMPTY_SECOND:new SecondView(source);
   }

   static {
      EMPTY_FIRST = new FirstView();
      EMPTY_SECOND = new SecondView();
   }
}
