package common

import javax.inject.Inject
import javax.inject.Singleton
import o.HomeSaveDataSource

/**
 * The user's home saves as the first sync stored them ([localDataSource]).
 */
@Singleton
class HomeSavesRepository @Inject constructor(val localDataSource: HomeSaveDataSource)
