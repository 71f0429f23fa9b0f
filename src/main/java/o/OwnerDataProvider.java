/*
 * Provides owner data read from a SavedHandle through the owner view model module, and rejects a
 * null result.
 */
package o;

import it.prima.feature.welralin.owner.WelraLinOwnerViewModelModule;

public final class OwnerDataProvider implements DependencyFactory<it.prima.feature.welralin.owner.OwnerData> {
    private DependencyProvider<SavedHandle> savedHandleProvider;

    public static it.prima.feature.welralin.owner.OwnerData provideOwnerData(SavedHandle savedHandle) {
		it.prima.feature.welralin.owner.OwnerData ownerData = WelraLinOwnerViewModelModule.INSTANCE.provideOwnerData(savedHandle);
		// A null result is reported as a provision error instead of being passed on.
		if (ownerData == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return ownerData;
	}

    // Instance provision is not supported; only the static method is used.
    @Override
    public final Object get() {
		throw null;
	}
}
