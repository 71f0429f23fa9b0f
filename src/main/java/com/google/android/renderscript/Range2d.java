/*
 * Immutable holder for an X range and a Y range, each kept as a start and an end int. The public
 * constructor passes a dummy byte to the private one, which sets all four bounds to 0, so every
 * instance built here spans 0 to 0. toString prints the X bounds before the Y bounds, for example
 * Range2d(startX=0, endX=0, startY=0, endY=0).
 */
package com.google.android.renderscript;

public final class Range2d {
   private final int startY;
   private final int endY;
   private final int startX;
   private final int endX;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Range2d(startX=");
      builder.append(this.startX);
      builder.append(", endX=");
      builder.append(this.endX);
      builder.append(", startY=");
      builder.append(this.startY);
      builder.append(", endY=");
      builder.append(this.endY);
      builder.append(')');
      return builder.toString();
   }

   public Range2d() {
      this((byte)0);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Range2d)) {
         return false;
      } else {
         Range2d range2d = (Range2d)other;
         int otherStartX = range2d.startX;
         int otherEndX = range2d.endX;
         int otherStartY = range2d.startY;
         int otherEndY = range2d.endY;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   private Range2d(byte unused) {
      this.startX = 0;
      this.endX = 0;
      this.startY = 0;
      this.endY = 0;
   }
}
