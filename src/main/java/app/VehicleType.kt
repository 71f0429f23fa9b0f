package app

/** The kind of vehicle that the fast quote check names for a plate (GraphQL enum VehicleType). */
enum class VehicleType {
    CAR,
    MOTORCYCLE,
    VAN,
}
