package it.prima.feature.login.loginflow;

public final class LoginViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
