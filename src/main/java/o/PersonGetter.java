/*
 * Function object that returns whatever PersonHolder.access$700 gives for the holder passed at
 * construction.
 */
package o;

class PersonGetter implements NoArgFunction {
    private final PersonHolder this$0;

    public PersonGetter(PersonHolder personHolder) {
        this.this$0 = personHolder;
    }

    @Override
    public Object invoke() {
        return PersonHolder.access$700(this.this$0);
    }
}
