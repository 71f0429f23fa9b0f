/*
 * Two-argument function that builds a QualificationNone from a fixed label, symbol set and index,
 * plus the first argument cast to ChildState.
 */
package o;

public final class RiskTypeFunction implements PairFunction {
    private SymbolSet symbols;
    private String label;

    private int index;


    public RiskTypeFunction(String str, SymbolSet symbols, int i) {
        this.label = str;
        this.symbols = symbols;
        this.index = i;
    }

   @Override
   public final Object invoke(Object partId, Object riskType){
        String label = this.label;
        SymbolSet symbols;
        symbols = this.symbols;
        int index = this.index;
        ChildState state = (ChildState) partId;
        // A non-Integer second argument throws ClassCastException here, yet its value is not
        // passed on.
        Integer position = (Integer)riskType;

        return QualificationNone.create(label, symbols, index, state);
    }
}
