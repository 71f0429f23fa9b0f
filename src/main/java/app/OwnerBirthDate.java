/*
 * Returns the insurance owner's birth date when the owner is a natural person, and null for any
 * other owner type.
 */
package app;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.quotation.motor.person.Person;
import java.time.LocalDate;

public final class OwnerBirthDate {
    public static final LocalDate birthDate(Insurance insurance) {
        Person person = insurance.getOwner();
        LocalDate birthDate = null;
        Person.Natural natural;
        // A null owner also fails instanceof, so it yields null rather than an exception.
        if (person instanceof Person.Natural) {
            natural = (Person.Natural) person;
        } else {
            natural = null;
        }
        if (natural != null) {
            birthDate = natural.getBirthDate();
        }
        return birthDate;
    }
}
