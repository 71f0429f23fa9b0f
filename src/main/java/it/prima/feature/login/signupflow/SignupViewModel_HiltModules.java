package it.prima.feature.login.signupflow;

public final class SignupViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
