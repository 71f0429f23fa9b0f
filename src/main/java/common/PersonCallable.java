/*
 * On each invoke, returns whatever PersonHolder.access$1500 yields for the PersonHolder stored at
 * construction.
 */
package common;

class PersonCallable implements Producer {

	private final PersonHolder person;

	@Override
	public Object invoke() {
		return PersonHolder.access$1500(person);
	}

	public PersonCallable(final PersonHolder persontmp) {
		person = persontmp;
	}
}
