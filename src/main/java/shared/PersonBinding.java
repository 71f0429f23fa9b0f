/*
 * Invocable that returns the result of Person.access$1100 applied to the stored person.
 */
package shared;

class PersonBinding implements Invocable
{
    private final Person person;

    @Override
    public Object invoke() {
        return Person.access$1100(this.person);
    }

    public PersonBinding(Person person) {
        this.person = person;
    }
}
