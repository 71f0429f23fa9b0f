/*
 * Supplier that returns whatever Owner.access$600 yields for the Owner given at construction.
 */
package o;

class ValueSupplier implements Supplier {
	private final Owner owner;

	@Override
	public Object invoke() {
		return Owner.access$600(owner);
	}

	public ValueSupplier(Owner owner) {
		this.owner = owner;
	}
}
