/*
 * Adjusts a font weight by a fixed amount and hands every other value back unchanged.
 * extraCallbackWithResult adds the adjustment to the incoming weight's value, passes the sum with
 * the bounds 1 and 1000 to removePackageFromPreferred.extraCallbackWithResult, and wraps the
 * result in a new getData. The two extraCallback overloads and onActivityResized return their
 * argument, and equals and hashCode depend only on the adjustment.
 */
package o;

public final class AndroidFontResolveInterceptor implements FeatureConfiguration {
  private final int  fontWeightAdjustment;

  public AndroidFontResolveInterceptor(int fontWeight) {
    fontWeightAdjustment = fontWeight;
  }

  @Override
  public final getData extraCallbackWithResult(getData weightIn) {
    int adjustment = fontWeightAdjustment;
    // An adjustment of 0 or Integer.MAX_VALUE returns the same getData object. Otherwise the sum
    // is computed, so an adjustment of 100 on weight 400 passes 500 with the bounds 1 and 1000.
    if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
      return weightIn;
    }

    int adjustedWeight = removePackageFromPreferred.extraCallbackWithResult(
      weightIn.onMessageChannelReady() + fontWeightAdjustment, 1, 1000
    );
    return new getData(adjustedWeight);
  }
  
  @Override
  public final int extraCallback(int id) {
    return id;
  }
  
  @Override
  public final int onActivityResized(int id) {
    return id;
  }
  
  @Override
  public final ApiErrorConfigurationV2BodyAttributePath extraCallback(ApiErrorConfigurationV2BodyAttributePath id) {
    return id;
  }

  @Override
  public final String toString() {
    return new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=")
      .append(fontWeightAdjustment)
      .append(')')
      .toString();
  }
  
  @Override
  public final int hashCode() {
    // Returning the adjustment itself keeps hashCode consistent with equals, which compares only
    // this field.
    return fontWeightAdjustment;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof AndroidFontResolveInterceptor
      && fontWeightAdjustment == ((AndroidFontResolveInterceptor) other).fontWeightAdjustment;
  }
}
