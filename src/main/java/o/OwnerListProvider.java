/*
 * Provides the owner list read from a SavedHandle through the select-owner view model module, and
 * rejects a null result.
 */
package o;

import java.util.List;

import it.prima.feature.welralin.domain.Owner;
import it.prima.feature.welralin.selectowner.WelraLinSelectOwnerViewModelModule;

public final class OwnerListProvider implements DependencyFactory<List<Owner>> {
    private DependencyProvider<SavedHandle> savedHandleProvider;

    public static List<Owner> provideOwnerList(SavedHandle savedHandle) {
		List<Owner> owners = WelraLinSelectOwnerViewModelModule.INSTANCE.provideOwnerList(savedHandle);
		// A null list is reported as a provision error; an empty list passes through.
		if (owners == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return owners;
	}

    // Instance provision is not supported; only the static method is used.
    @Override
    public final Object get() {
		throw null;
	}
}
