package o;

import kotlinx.coroutines.flow.Flow;

import java.util.Set;

/**
 * Single-method contract returning a Flow over a set of strings.
 */
public interface VehicleActivityHandcraftserializer {
  Flow<Set<String>> onActivityLayout();
}
