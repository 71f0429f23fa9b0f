/*
 * Declares the database type whose issuingCompanyDao supplies the DAO returned by getBuilder.
 */
package it.prima.database.motor.issuingcompany

import o.setOnViewTapListener
import shared.IssuingCompanyDao

abstract class RoomIssuingCompaniesDatabase : setOnViewTapListener() {
    abstract fun issuingCompanyDao(): IssuingCompanyDao
}
