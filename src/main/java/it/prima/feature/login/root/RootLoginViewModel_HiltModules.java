package it.prima.feature.login.root;

public final class RootLoginViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
