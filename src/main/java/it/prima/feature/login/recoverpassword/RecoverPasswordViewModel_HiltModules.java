package it.prima.feature.login.recoverpassword;

public final class RecoverPasswordViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
