/*
 * Abstract accessor that yields doubles for a time or fills arrays, with create choosing the
 * implementation from a type code: 0 gives PrimaryValueAccessor, 2 gives SingleValue, and 1 or any
 * other code gives DefaultValueAccessor.
 */
package o;

public abstract class ValueAccessor {
    public abstract double get(double time);
    public abstract void fill(double time, double[] outputDoubles);
    public abstract void setValues(double v, float[] values);
    public abstract void setValues(double v, double[] values);
    public abstract double[] getValues();

    /**
     * Constant accessor: from create, value is matrix[0] and the array is single[0]; get returns
     * that array's first element, both setValues copy the array, fill writes zeros over its length
     * and getValues wraps value.
     */
    static class SingleValue extends ValueAccessor {
        private double[] matrix;
        private double value;

        SingleValue(double value, double[] matrix){
            this.value=value;
            this.matrix=matrix;
        }

        @Override
        public final void setValues(double v, double[] values) {
            // values must be at least as long as the stored array.
            System.arraycopy(this.matrix,0,values,0,this.matrix.length);
        }

        @Override
        public final void setValues(double v, float[] values) {
            for(int i=0;i<matrix.length;i++)
                values[i]=(float)matrix[i];
        }

        @Override
        public final double get(double d){
            return this.matrix[0];
        }

        @Override
        public final void fill(double time, double[] outputDoubles) {
            for(int i=0;i<matrix.length;i++)
                outputDoubles[i]=0;
        }

        @Override
        public final double[] getValues() {
            return new double[] { value };
        }

    }

    public static ValueAccessor create(int type, double[] matrix, double[][] single){
        // A single entry always uses the constant accessor
        if(matrix.length==1) type =2;
        switch(type){
            case 0: return new PrimaryValueAccessor(matrix,single);
            case 2: return new SingleValue(matrix[0],single[0]);
            case 1:
            default:
                return new DefaultValueAccessor(matrix,single);
        }
    }


}
