/*
 * Combines two offset calculators. Each of the four measurement methods subtracts the second
 * calculator's result from the first's and clamps negatives to zero. Equality and hashing depend
 * on the two operands in their order.
 */
package o;

public final class ClampedDifference implements OffsetCalculator {
        private final OffsetCalculator first;
        private final OffsetCalculator second;

    public ClampedDifference(OffsetCalculator first, OffsetCalculator second) {
        this.first = first;
        this.second = second;
    }

     @Override
     public final int measure(Masked context, Width data){
     int result = first.measure(context, data) - second.measure(context, data);
     // Example: 3 - 5 gives -2, which is returned as 0, while 5 - 3 returns 2.
     return result < 0 ? 0 : result;
     }

     @Override
     public final int measureLayout(Masked context){
     int result=first.measureLayout(context) - second.measureLayout(context);
         return result < 0 ? 0 : result;
     }

     @Override
     public final int measureAlt(Masked context, Width data){
     int result= first.measureAlt(context, data) - second.measureAlt(context, data);
     return result < 0 ? 0 : result;
     }

     @Override
     public final int measureResult(Masked context){
     int i= first.measureResult(context) - second.measureResult(context);
     return i < 0 ? 0 : i;
    }

     @Override
     public final String toString(){
     // Renders as "(a - b)", using each operand's own toString.
     return "(" + first + " - " + second + ')';
         }

     @Override
     public final boolean equals(Object o){
     if(this == o){
     return true;
     }else if(!(o instanceof ClampedDifference)){
     return false;
     }else{
         ClampedDifference e = (ClampedDifference)o;
     // Operands are compared position by position, so (a - b) is not equal to (b - a).
     if(!Checks.equal(e.first, first) || !Checks.equal(e.second, second)){
     return false;
     } else{
    return true;
     }
    }
}

     @Override
     public final int hashCode(){
     // Weighting first by 31 keeps the hash order-sensitive, matching equals; for example, hashes
     // 2 and 3 give 65, while swapping them gives 95.
     return first.hashCode() * 31 + second.hashCode();
         }
     }
