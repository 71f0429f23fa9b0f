package it.prima.feature.login.createpassword;

public final class CreatePasswordViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
