package o;

/**
 * {@link LicenseProvider} that creates a {@link License} from a stored source and a new state.
 */
class LicenseProviderImpl extends LicenseProvider {
  LicenseProviderImpl(
      License.Factory instanceFactory,
      LicenseSource companion) {
    factory = instanceFactory;
    this.companion = companion;
  }

  private License.Factory factory;

  private LicenseSource companion;

  @Override
  final License create() {
    // Every License shares the same source but gets its own new state.
    return factory.create(companion, new LicenseState());
  }
}
