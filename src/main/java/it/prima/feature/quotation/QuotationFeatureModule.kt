package it.prima.feature.quotation

import android.content.Context
import android.content.SharedPreferences

object QuotationFeatureModule {

    /**
     * MODE_PRIVATE keeps this preferences file readable only by this app.
     */
    fun getHiddenSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("it.prima.hidden_saves", Context.MODE_PRIVATE)

}
