/*
 * Hilt binding in the app-wide component: any RoadAssistanceRepository injection is served by
 * RemoteRoadAssistanceRepository.
 */
package it.prima.feature.roadassistance

import common.RoadAssistanceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.RemoteRoadAssistanceRepository

@Module
@InstallIn(SingletonComponent::class)
interface RoadAssistanceRepositoryModule {

    @Binds
    fun bindRoadAssistanceRepository(repository: RemoteRoadAssistanceRepository): RoadAssistanceRepository
}
