/*
 * Kotlin two-argument function with the same behaviour as SelectedListCombiner: it copies a
 * selected configuration with the given list as its packages and keeps the issuing company slug.
 * INSTANCE is built in the static initializer.
 */
package common;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same behaviour as SelectedListCombiner: builds a copy of a configuration with the packages of
 * and a list.
 */
public final class SelectedListCombinerSecond implements Function2 {
  public static final SelectedListCombinerSecond INSTANCE;
  
  @Override
  public final Object invoke(final Object first, final Object second) {
    final HomeSaveSelectedConfiguration homeSaveSelectedConfiguration = (HomeSaveSelectedConfiguration) first;
    final List list = (List) second;
    // Both null checks run before copy, so a null argument throws and no copy is built.
    Intrinsics.checkNotNullParameter(homeSaveSelectedConfiguration, "");
    Intrinsics.checkNotNullParameter(list, "");
    return homeSaveSelectedConfiguration.copy(homeSaveSelectedConfiguration.getIssuingCompanySlug(), list);
  }
  
  static {
    INSTANCE = new SelectedListCombinerSecond();
  }
}
