/*
 * Provider interface exposing one shared default instance, DEFAULT, backed by
 * PropertyDefaultsImpl.
 */
package o;

public interface PropertyDefaults extends PropertySupport.PropertyProvider {
  PropertyDefaults DEFAULT = new PropertyDefaultsImpl();
}
