package o;

import java.util.Set;

/**
 * Single-method contract returning a floorDivide over a set of strings.
 */
public interface VehicleActivityHandcraftserializer {
  floorDivide<Set<String>> onActivityLayout();
}
