/*
 * Supplier that, on each invoke, delegates to isAffine.access$700 on the isAffine instance
 * captured at construction.
 */
package o;

class setTranslate implements getCreatedMillis {
    private final isAffine onActivityLayout;
 
    @Override
    public Object invoke() {
       return isAffine.access$700(this.onActivityLayout);
    }

    public setTranslate(isAffine mvpRecyclerViewHelper) {
        super();
        this.onActivityLayout = mvpRecyclerViewHelper;
    }  
}
