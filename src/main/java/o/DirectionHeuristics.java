/*
 * Decides whether a span of text reads right to left. Each heuristic checks the span bounds first.
 * It then either asks a classifier to scan the characters or, when it has no classifier or the
 * scan finds nothing decisive, falls back to a fixed default or the default locale. Classifiers
 * use the codes 0 for right to left, 1 for left to right and 2 for undecided.
 */
package o;

import java.util.Locale;

public final class DirectionHeuristics {
   public static final DirectionHeuristic ANY_STRONG_LTR;
   public static final DirectionHeuristic ALWAYS_LTR;
   public static final DirectionHeuristic FIRST_STRONG_LTR;
   public static final DirectionHeuristic ALWAYS_RTL;
   public static final DirectionHeuristic LOCALE;
   public static final DirectionHeuristic FIRST_STRONG_RTL;

   /**
    * Besides the strong classes (0 left to right, 1 and 2 right to left), counts embedding and
    * override marks 14 to 17 as strong, so a leading override settles the direction; anything else
    * gives 2.
    */
   static int firstStrongType(int directionality) {
      switch(directionality) {
      case 0:
         return 1;
      case 1:
         return 0;
      case 2:
         return 0;
      default:
         switch(directionality) {
         case 14:
            return 1;
         case 15:
            return 1;
         case 16:
            return 0;
         case 17:
            return 0;
         }

         return 2;
      }
   }

   /**
    * Only the three strong Character classes decide here; embeddings, overrides, digits and
    * neutrals all give 2.
    */
   static int strongType(int directionality) {
      switch(directionality) {
      case 0:
         return 1;
      case 1:
         return 0;
      case 2:
         return 0;
      default:
         return 2;
      }
   }

   static {
      // A null classifier makes isRtl ignore the text and return this fixed flag once the bounds
      // check passes.
      ALWAYS_LTR = new ClassifierHeuristic((DirectionClassifier)null, false);
      ALWAYS_RTL = new ClassifierHeuristic((DirectionClassifier)null, true);
      FIRST_STRONG_LTR = new ClassifierHeuristic(DirectionHeuristics.FirstStrong.INSTANCE, false);
      FIRST_STRONG_RTL = new ClassifierHeuristic(DirectionHeuristics.FirstStrong.INSTANCE, true);
      // Gives right to left if any strong right-to-left character occurs, and left to right
      // otherwise, even when the text has no strong characters.
      ANY_STRONG_LTR = new ClassifierHeuristic(DirectionHeuristics.AnyStrong.RTL, false);
      LOCALE = DirectionHeuristics.LocaleHeuristic.INSTANCE;
   }

   static class FirstStrong implements DirectionClassifier {
      static final DirectionHeuristics.FirstStrong INSTANCE = new DirectionHeuristics.FirstStrong();

      @Override
      public int classify(CharSequence text, int start, int count) {
         int result = 2;

         // The loop stops at the first character that gives 0 or 1; an empty span or one without
         // strong characters leaves 2.
         for(int i = start; i < start + count && result == 2; ++i) {
            result = DirectionHeuristics.firstStrongType(Character.getDirectionality(text.charAt(i)));
         }

         return result;
      }

      private FirstStrong() {
      }
   }

   static class AnyStrong implements DirectionClassifier {
      static final DirectionHeuristics.AnyStrong RTL;
      private final boolean rtl;

      @Override
      public int classify(CharSequence text, int start, int count) {
         boolean found = false;

         for(int i = start; i < start + count; ++i) {
            // With rtl set, the first strong right-to-left character returns 0 at once, while
            // left-to-right ones only mark found; continue in the default case skips marking
            // found.
            switch(DirectionHeuristics.strongType(Character.getDirectionality(text.charAt(i)))) {
            case 0:
               if (this.rtl) {
                  return 0;
               }
               break;
            case 1:
               if (!this.rtl) {
                  return 1;
               }
               break;
            default:
               continue;
            }

            found = true;
         }

         if (found) {
            // Reached only when every strong character had the other direction; with rtl set, "ab"
            // gives 1.
            return this.rtl ? 1 : 0;
         } else {
            return 2;
         }
      }

      private AnyStrong(boolean rtl) {
         this.rtl = rtl;
      }

      static {
         RTL = new DirectionHeuristics.AnyStrong(true);
      }
   }

   static class LocaleHeuristic extends DirectionHeuristics.HeuristicBase {
      static final DirectionHeuristics.LocaleHeuristic INSTANCE = new DirectionHeuristics.LocaleHeuristic();

      LocaleHeuristic() {
         super((DirectionClassifier)null);
      }

      @Override
      protected boolean defaultRtl() {
         // The locale is read on every call, so a later locale change affects results; a
         // directionOf result of 1 counts as right to left.
         return LocaleUtil.directionOf(Locale.getDefault()) == 1;
      }
   }

   static class ClassifierHeuristic extends DirectionHeuristics.HeuristicBase {
      private final boolean rtl;

      ClassifierHeuristic(DirectionClassifier classifier, boolean rtl) {
         super(classifier);
         this.rtl = rtl;
      }

      @Override
      protected boolean defaultRtl() {
         return this.rtl;
      }
   }

   abstract static class HeuristicBase implements DirectionHeuristic {
      private final DirectionClassifier classifier;

      HeuristicBase(DirectionClassifier classifier) {
         this.classifier = classifier;
      }

      protected abstract boolean defaultRtl();

      @Override
      public boolean isRtl(CharSequence text, int start, int count) {
         // Written as length minus count so the end check cannot overflow; with length 5 and start
         // 3, count 2 passes and count 3 throws.
         if (text != null && start >= 0 && count >= 0 && text.length() - count >= start) {
            return this.classifier == null ? this.defaultRtl() : this.decideWith(text, start, count);
         } else {
            throw new IllegalArgumentException();
         }
      }

      private boolean decideWith(CharSequence text, int start, int count) {
         switch(this.classifier.classify(text, start, count)) {
         case 0:
            return true;
         case 1:
            return false;
         default:
            return this.defaultRtl();
         }
      }
   }

   interface DirectionClassifier {
      int classify(CharSequence text, int start, int count);
   }
}
