/*
 * Bundles the configuration, the token service and a nullable auth token behind one constructor.
 */
package app.auth

import app.api.TokenService
import app.core.AppConfiguration

class AuthenticatedApiClient(
    private val appConfiguration: AppConfiguration,
    private val tokenService: TokenService,
    private val authToken: String?,
)
