package core

import it.prima.feature.insurance.home.HomeInsurance

/** Downloads a home insurance's documents to the device. */
interface HomeDocumentsDownloader {
    suspend fun download(insurance: HomeInsurance)
}
