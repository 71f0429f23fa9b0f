package o

/** The platform that an app status is asked for; its name is the value the backend takes. */
enum class AppPlatform {
    ANDROID,
}
