/*
 * Kotlin two-argument function that returns a copy of a selected configuration. The copy keeps the
 * configuration's issuing company slug and takes the second argument as its package list. The
 * single INSTANCE is created in the static initializer.
 */
package common;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless two-argument function pairing a selected configuration with a package list through
 * copy.
 */
public final class SelectedListCombiner implements Function2 {
  public static final SelectedListCombiner INSTANCE;
  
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
    INSTANCE = new SelectedListCombiner();
  }
}
