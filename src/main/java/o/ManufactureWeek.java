/*
 * Stateless one-argument function, shared through INSTANCE, that forwards a Session to
 * DisplayListeners.INSTANCE.access$600.
 */
package o;

class ManufactureWeek implements Transform
{
    public static final ManufactureWeek INSTANCE;
    
    
    @Override
    public Object invoke(final Object o) {
        // Any non-null argument that is not a Session makes this cast throw ClassCastException.
        return DisplayListeners.INSTANCE.access$600((Session)o);
    }
    
    static {
        INSTANCE = new ManufactureWeek();
    }

    public ManufactureWeek() {
    }
}
