/*
 * Keeps a goal row as a list of variables plus a constant, where each variable carries nine
 * strength coefficients compared from index 8 down. pivotCandidate picks a variable to pivot on,
 * updateFromRow substitutes a pivot row into the goal, and addErrorVariable seeds a variable with
 * a single unit strength. All three write the variable they work on into the shared candidate,
 * which toString also uses, so candidate.variable reflects only the latest call.
 */
package o;

import java.util.Arrays;
import java.util.Comparator;

public class SimplexSolver extends EquationRow {
   private int capacity = 128;
   private SolverVar[] variables;
   private SolverVar[] sortBuffer;
   private int count;
   private Candidate candidate;
   private SolverCache source;

   public SimplexSolver(SolverCache cache) {
      super(cache);
      this.variables = new SolverVar[this.capacity];
      this.sortBuffer = new SolverVar[this.capacity];
      this.count = 0;
      this.candidate = new Candidate(this);
      this.source = cache;
   }

   @Override
   public final void clear() {
      // Entries past count are ignored, so the array itself is left as it is.
      this.count = 0;
      this.constant = 0.0F;
   }

   @Override
   public final boolean isEmpty() {
      return this.count == 0;
   }

   @Override
   public final SolverVar pivotCandidate(boolean[] excluded) {
      // Variables are scanned in list order, and a later one replaces best only when strictly
      // smaller, so the earliest wins a tie. If best has strengths[8] = -1, a variable with -2
      // there takes over. One with strengths[8] = 0 and strengths[7] = -5 does not, because 0 > -1
      // at the highest slot.
      int best = -1;

      outer:
      for(int i = 0; i < this.count; ++i) {
         SolverVar variable = this.variables[i];
         if (!excluded[variable.id]) {
            this.candidate.variable = variable;
            int index = 8;
            if (best == -1) {
               // Accept only if the highest non-zero strength is negative
               Candidate current = this.candidate;
               while(true) {
                  // If all nine strengths are zero, the variable is skipped.
                  if (index < 0) {
                     continue outer;
                  }

                  float strength = current.variable.strengths[index];
                  if (strength > 0.0F) {
                     continue outer;
                  }

                  if (strength < 0.0F) {
                     break;
                  }

                  --index;
               }
            } else {
               // Accept only if strictly smaller than the current best, comparing from the highest strength down
               Candidate current = this.candidate;
               SolverVar bestVariable = this.variables[best];
               while(true) {
                  if (index >= 0) {
                     float bestStrength = bestVariable.strengths[index];
                     float strength = current.variable.strengths[index];
                     if (strength == bestStrength) {
                        --index;
                        continue;
                     }

                     if (strength < bestStrength) {
                        break;
                     }
                  }

                  // Reached when the variable is larger at the first differing slot, or equal in
                  // all nine.
                  continue outer;
               }
            }

            // Because a winner must be below a best whose leading non-zero strength is negative,
            // every winner's leading strength is negative too.
            best = i;
         }
      }

      return best == -1 ? null : this.variables[best];
   }

   @Override
   public final void addErrorVariable(SolverVar variable) {
      this.candidate.variable = variable;
      // Clearing first leaves only the strengthIndex slot at 1; strengthIndex 3 gives 0, 0, 0, 1,
      // 0, and so on.
      Arrays.fill(this.candidate.variable.strengths, 0.0F);
      variable.strengths[variable.strengthIndex] = 1.0F;
      this.addVariable(variable);
   }

   private final void addVariable(SolverVar variable) {
      int size = this.count;
      SolverVar[] current = this.variables;
      // Doubling happens when the next append would not fit, so 128 becomes 256.
      if (size + 1 > current.length) {
         current = Arrays.copyOf(current, current.length << 1);
         this.variables = current;
         this.sortBuffer = Arrays.copyOf(current, current.length << 1);
      }

      current = this.variables;
      size = this.count;
      current[size] = variable;
      this.count = size + 1;
      if (this.count > 1 && variable.id > variable.id) {
         for(size = 0; size < this.count; ++size) {
            this.sortBuffer[size] = this.variables[size];
         }

         Arrays.sort(this.sortBuffer, 0, this.count, new Comparator<SolverVar>() {
            @Override
            public int compare(SolverVar first, SolverVar second) {
               return first.id - second.id;
            }
         });

         for(size = 0; size < this.count; ++size) {
            this.variables[size] = this.sortBuffer[size];
         }
      }

      // inGoal tells updateFromRow whether to add to a variable's strengths or overwrite them.
      variable.inGoal = true;
      variable.addToRow(this);
   }

   /**
    * Removes by identity and shifts later entries left, so order is kept; an absent variable
    * leaves the list unchanged.
    */
   private void removeVariable(SolverVar variable) {
      for(int i = 0; i < this.count; ++i) {
         if (this.variables[i] == variable) {
            while(i < this.count - 1) {
               SolverVar[] current = this.variables;
               int next = i + 1;
               current[i] = current[next];
               i = next;
            }

            --this.count;
            variable.inGoal = false;
            return;
         }
      }

   }

   @Override
   public final void updateFromRow(EquationSystem system, EquationRow row, boolean flag) {
      SolverVar pivot = row.variable;
      if (pivot == null) {
         return;
      }

      EquationRow.Terms terms = row.terms;
      int size = terms.size();

      // Each term adds the pivot strengths times its coefficient. An existing strengths[8] of 1,
      // with a pivot strength of 2 and a coefficient of -0.5, gives 1 + 2 × -0.5 = 0.
      for(int i = 0; i < size; ++i) {
         SolverVar variable = terms.variableAt(i);
         float value = terms.valueAt(i);
         this.candidate.variable = variable;
         Candidate current = this.candidate;
         if (current.variable.inGoal) {
            boolean allZero = true;

            for(int j = 0; j < 9; ++j) {
               current.variable.strengths[j] += pivot.strengths[j] * value;
               // Magnitudes under 1e-4 are snapped to zero so that rounding residue cannot keep
               // cancelled variables in the goal.
               if (Math.abs(current.variable.strengths[j]) < 1.0E-4F) {
                  current.variable.strengths[j] = 0.0F;
               } else {
                  allZero = false;
               }
            }

            if (allZero) {
               current.owner.removeVariable(current.variable);
            }
         } else {
            // A variable new to the goal gets the scaled pivot strengths outright, because it has
            // no goal strengths yet.
            for(int j = 0; j < 9; ++j) {
               float strength = pivot.strengths[j];
               if (strength != 0.0F) {
                  float scaled = strength * value;
                  if (Math.abs(scaled) < 1.0E-4F) {
                     scaled = 0.0F;
                  }

                  current.variable.strengths[j] = scaled;
               } else {
                  current.variable.strengths[j] = 0.0F;
               }
            }

            this.addVariable(variable);
         }

         this.constant += row.constant * value;
      }

      // The pivot is removed last, after its row has been substituted in its place.
      this.removeVariable(pivot);
   }

   @Override
   public String toString() {
      // Lists the constant, then each variable's nine strengths and the variable itself; this
      // overwrites candidate.variable.
      String text = " goal -> (" + this.constant + ") : ";

      for(int i = 0; i < this.count; ++i) {
         this.candidate.variable = this.variables[i];
         StringBuilder builder = new StringBuilder();
         builder.append(text);
         builder.append(this.candidate);
         builder.append(" ");
         text = builder.toString();
      }

      return text;
   }

   /**
    * A scratch holder shared by the solver's methods. Its owner reference lets updateFromRow
    * remove a cancelled variable through it.
    */
   class Candidate {
      SolverVar variable;
      private SimplexSolver owner;

      public Candidate(SimplexSolver owner) {
         this.owner = owner;
      }

      @Override
      public String toString() {
         String text = "[ ";
         if (this.variable != null) {
            for(int i = 0; i < 9; ++i) {
               StringBuilder builder = new StringBuilder();
               builder.append(text);
               builder.append(this.variable.strengths[i]);
               builder.append(" ");
               text = builder.toString();
            }
         }

         StringBuilder builder = new StringBuilder();
         builder.append(text);
         builder.append("] ");
         builder.append(this.variable);
         return builder.toString();
      }
   }
}
