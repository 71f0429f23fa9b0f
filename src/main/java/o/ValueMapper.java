/*
 * Stateless Transform, shared through INSTANCE, that casts each input to EffectValue and returns
 * the result of EffectAccess.access$1000 applied to it.
 */
package o;

class ValueMapper implements Transform
{
    public static final ValueMapper INSTANCE;
    
    public ValueMapper() {
    }
    
    @Override
    public Object invoke(final Object input) {
        return EffectAccess.access$1000((EffectValue) input);
    }
    
    static {
        INSTANCE = new ValueMapper();
    }
}
