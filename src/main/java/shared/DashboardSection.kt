package shared

/**
 * The dashboard tab preselected through the "preselected_section" extra/argument.
 */
enum class DashboardSection {
    MOTOR, HOME
}
