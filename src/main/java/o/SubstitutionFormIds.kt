package o

import it.prima.form.FormNodeId

/**
 * The substitution form's nodes, one enum per kind of node. Each entry's node id is keyed by the entry's name,
 * so the id made again after the process is restored finds its saved value and error.
 */
object SubstitutionFormIds {

    enum class QuestionId {
        IS_VEHICLE_SUBSTITUTED,
        IS_PLATE_NUMBER_AVAILABLE,
        IS_OLD_VEHICLE_SOLD_IN_SHORT_WHILE,
        IS_PLATE_NUMBER_SUBSTITUTED;

        val nodeId = FormNodeId.Question(name)
    }

    enum class TextId {
        VEHICLE_PLATE_NUMBER,
        VEHICLE_LOAN_COMPANY_NAME,
        OWNER_FIRST_NAME,
        OWNER_LAST_NAME;

        val nodeId = FormNodeId.Text(name)
    }

    enum class DateId {
        EFFECTIVE_DATE,
        VEHICLE_LOAN_EXPIRATION,
        OWNER_BIRTH_DATE;

        val nodeId = FormNodeId.Date(name)
    }

    enum class TimeId {
        EFFECTIVE_TIME;

        val nodeId = FormNodeId.Time(name)
    }

    enum class YearMonthId {
        VEHICLE_PURCHASE_DATE,
        VEHICLE_REGISTRATION_DATE;

        val nodeId = FormNodeId.YearMonth(name)
    }

    /** Dropdowns: one option chosen among a list. */
    enum class DropdownId {
        VEHICLE_POWER_SOURCE,
        OWNER_LICENSE_YEAR,
        OWNER_CIVIL_STATUS,
        OWNER_OCCUPATION,
        OWNER_QUALIFICATION;

        val nodeId = FormNodeId.Choice(name)
    }

    /** Two options side by side. */
    enum class DoubleChoiceId {
        VEHICLE_HAS_LOAN,
        OWNER_GENDER;

        val nodeId = FormNodeId.Choice(name)
    }

    enum class SearchId {
        VEHICLE_BRAND,
        VEHICLE_MODEL,
        VEHICLE_FINITURE,
        RESIDENTIAL_ADDRESS_CITY,
        RESIDENTIAL_ADDRESS_POSTAL_CODE,
        OWNER_BIRTH_COUNTRY,
        OWNER_BIRTH_CITY,
        REGISTERED_OFFICE_CITY,
        REGISTERED_OFFICE_POSTAL_CODE,
        FIELD_OFFICE_CITY,
        FIELD_OFFICE_POSTAL_CODE;

        val nodeId = FormNodeId.Search(name)

        companion object {
            fun from(nodeId: FormNodeId.Search): SearchId = entries.first { it.nodeId == nodeId }
        }
    }

    /** The buttons that send the form. */
    enum class ProceedId {
        SUBSTITUTE_INSURANCE,
        ADD_GUARANTEES;

        val nodeId = FormNodeId.ProceedButton(name)
    }
}
