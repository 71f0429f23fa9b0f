/*
 * Immutable coverage UI content holding a layout and a more-info part. Its equality, hash and text
 * form are all built from exactly these two fields. Both are checked at construction and cannot be
 * changed afterwards.
 */
package o;

public final class InterruptedCoverageUICallToAction extends CoverageUi.Content
{

   public InterruptedCoverageUICallToAction(CoverageUi.Content.Layout content, CoverageUi.Content.MoreInfo moreInfo) {
      super(null);
      Intrinsics.extraCallback(content, "");
      Intrinsics.extraCallback(moreInfo, "");
      this.content = content;
      this.moreInfo = moreInfo;
   }

   @Override
   public final CoverageUi.Content.Layout getContent() {
      return this.content;
   }

   @Override
   public final CoverageUi.Content.MoreInfo getMoreInfo() {
      return this.moreInfo;
   }

   @Override
   public final String toString() {
      CoverageUi.Content.Layout content = this.content;
      CoverageUi.Content.MoreInfo moreInfo = this.moreInfo;
      // The second field is labelled moreInfoContent here, which differs from the accessor name
      // getMoreInfo.
      return "InterruptedCoverageUICallToAction(content=" + content + ", moreInfoContent=" + moreInfo + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as content times 31 plus moreInfo; for example, hashes 2 and 3 give
      // 65. This stays consistent with equals, which compares the same two fields.
      return this.content.hashCode() * 31 + this.moreInfo.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InterruptedCoverageUICallToAction)) {
         return false;
      } else {
         InterruptedCoverageUICallToAction that = (InterruptedCoverageUICallToAction)other;
         if(!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else {
            // Reached only when the contents match, so the result depends solely on the moreInfo
            // comparison.
            return Intrinsics.areEqual(this.moreInfo, that.moreInfo);
         }
      }
   }

   private final CoverageUi.Content.Layout content;
   private final CoverageUi.Content.MoreInfo moreInfo;
}
