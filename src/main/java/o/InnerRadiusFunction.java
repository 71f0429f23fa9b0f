/*
 * Function object whose invoke casts its argument to isPivotExplicitlySet and forwards it to
 * setThickness.ICustomTabsCallback.access$600. One shared INSTANCE is made at class load.
 */
package o;

class InnerRadiusFunction implements getStagedSessionErrorCode
{
    public static final InnerRadiusFunction INSTANCE;
    
    static {
        INSTANCE = new InnerRadiusFunction();
    }
    
    @Override
    public Object invoke(final Object o) {
        return setThickness.ICustomTabsCallback.access$600((isPivotExplicitlySet)o);
    }
    
    public InnerRadiusFunction() {
    }
}
