package unnamed

/** How an access token is refreshed: the grant type and the Graph API path to ask. */
interface TokenRefreshSpec {
    fun getSsoTokenExtendType(): String

    fun getAccessTokenPath(): String
}
