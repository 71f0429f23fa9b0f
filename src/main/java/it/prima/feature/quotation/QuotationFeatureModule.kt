/*
 * Binds the save data source implementation to both save interfaces within the singleton
 * component, so a request for SaveSource resolves through SaveDataSource to SaveDataSourceImpl,
 * and offers a helper that opens a private preferences file.
 */
package it.prima.feature.quotation

import android.content.Context
import android.content.SharedPreferences
import app.SaveSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.SaveDataSource
import o.SaveDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
object QuotationFeatureModule {

    /**
     * Opens the preferences file under a fixed name in private mode, so only this app can read it.
     */
    fun getHiddenSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("it.prima.hidden_saves", Context.MODE_PRIVATE)

    @Provides
    fun provideSaveDataSource(dataSource: SaveDataSourceImpl): SaveDataSource = dataSource

    @Provides
    fun provideSaveSource(dataSource: SaveDataSource): SaveSource = dataSource
}
