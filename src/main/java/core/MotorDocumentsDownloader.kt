package core

import it.prima.feature.insurance.motor.model.Insurance

/** Downloads a motor insurance's documents to the device. */
interface MotorDocumentsDownloader {
    suspend fun download(insurance: Insurance)
}
