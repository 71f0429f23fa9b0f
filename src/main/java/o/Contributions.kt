/*
 * Holds the set of Contribution items that is injected through the constructor.
 */
package o

import javax.inject.Inject

class Contributions @Inject constructor(
        val items: Set<Contribution>
)
