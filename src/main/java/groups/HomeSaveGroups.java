/*
 * Contract for getting result groups from a saved home quotation.
 */
package groups;

import it.prima.feature.quotation.home.save.HomeSave;
import java.util.List;

public interface HomeSaveGroups {
    List<ResultGroup> provideGroups(HomeSave homeSave);
}
