package it.prima.feature.login.recoveremail;

public final class RecoverEmailViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
