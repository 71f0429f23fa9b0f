package shared

import javax.inject.Inject

/** The SessionStoreProvider that SessionStoreModule binds. */
class SessionStoreFactory @Inject constructor() : SessionStoreProvider
