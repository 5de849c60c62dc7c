package db

/** How an AuthUser signed in. Stored by ordinal: the order of the constants is the stored format. */
enum class AuthProvider {
    EMAIL,
    RESERVATION,
}
