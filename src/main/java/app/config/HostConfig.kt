/*
 * Supplies the app's backend environments, each a UrlConfig whose endpoints all derive from one
 * base URL read from a system property. getEnvironments calls baseUrl for every field, so each
 * endpoint is the base followed by a fixed path segment such as login/ or pay/, and the standby cg
 * URL equals the main cg URL. Plain string concatenation inserts no separator, so the property
 * value needs its trailing slash.
 */
package app.config

import app.urlconfig.UrlConfig

/**
 * Holds no cached state, so a change to the property before a later getEnvironments call shows up
 * in that call's URLs.
 */
object HostConfig {
    /**
     * The base of every URL below: the Java system property cloudgames.base.url, by default the
     * backend stand-in on 127.0.0.1.
     */
    private fun baseUrl(): String = System.getProperty("cloudgames.base.url", "http://127.0.0.1:8765/")

    /**
     * Opaque value passed unchanged as encryptedKeyInfo; this object never reads or decodes it,
     * and the config it builds sets encrypt to false.
     */
    private val encodedPayload = "zNDF9hVkLut2Zobc+aJOVOXwn1VmcPauVkTy6D2gLhyRgEI2IDVs6QA1tHsTptfLp/+ATNqSEoTCvEgqVHT47UaSj7lDsrphzpplPwgSUhs8pEJ1k6P4HkSt+tEJxhnOGmfEeostfDWQNLnrIEn/CUTBKqlweua6m7o9kESasp0wmAe20EU3Iwh53IRAnetYtuhMH2apVP9LkNAEezGhkmPwkkKxA3lVSdoKUrZ46dqsoW5hegf9txFpyZutIUWzcdb/WBbflhg5pCH8+DX/s8ofzfKytLNOBXPAGzW2XLsmmANEV37TvKpoKiw3DhTJuubQFtqSDRAtf3RXoyh71vbZtxypCMtertb1ZYGfOCsX1g9ZXLB3S7S5ssjkiXFgFmrbNoSDPMB8uBklyQW7UbbydT3dYCnfogdfrTw4nLlxlVJRUmKIKHRi5Txeu14L5I5KoB1NBbslBN4ykB+7hxwmiBNg21EMURF47uFzRr/Q+YjSr0Q1VLqL6xpOmbg8r6n/2es2Q3Key/mx7/H7XzC6azHGm7pS2VFHkM/yzXMFSuJEBWg3SmwxL/SOQpUaLJMW86wAP5veIL4+ciemmIZuj12EOk2vNa/D2o8LPb9VLzEEtNg68hMe+aMtq4kTJZG9tDcFgyzACxNRX09XUomByih1ssTeUv+DwfpAUCiSH3EeZWypdGb9HG5pLnnmBDPU3RI6bkndRtZMaJ58jWf0rGz3UbV1nJIoFRtX24kdFTluHzJd9OsTKgNHM6uu3GqYViAWuju2kA2003o358erh5000qdagklYeKqnD5iwmNOtxdD/x+rumAkZXR47GRgR8NkObhVyHvRSR6YAI/28LaLm45h6q1k2VijFztMxWci6KEO1Xa3iei/bxJ5iIfTu0Z545wbzZHZx5jYJZaWHt4TLjuWg0XZGQ+o7PRPfZo/1kGQgyy0695SoK9NpQ6CWTvg+dT0JjM2YayBTk487eBXn6xgDAi71/G9LPFMsryc2MkcemWpWGa44w/Ewag1NqmwiDevHxXnggFoJu3uVaN0NiHbPqpE+htdFBoEX4W4d+LqEKhIJe9fd2NXEPuRVAe8WDIJis8Jz8O04PKwYzbKgv6ZSN/j7RSuYYq6r/p+MFuzUGPc2Hu8vd9flRBxAscOUBQsRsdHj3FXX6Rrh7KHLTba+ftC30WkXUaIkgjb1lWtv/tpCz6OO/otTiVVfj1ihTY8RGOYwkqQaw03cVhFFGbaAroqdULGEvOw9ujQZdQPDAWOXYGfbNAFgjeDMyLN6Y+/J8rqnp2YX3x1RNY0rQY62eBRCG0hZn0+gRZHU/77BoFXV+GvCpLfSvkcBlF5Ft97bRlHYcOAofFy54rMJRMCcfroaK1iHtX+CS12nwL0+++RJq7trEMwT"
    /**
     * Builds a new mutable list on every call, so a caller that edits the returned list does not
     * affect later calls. It holds a single entry.
     */
    fun getEnvironments(): MutableList<UrlConfig> = arrayListOf(
        UrlConfig(
            name = "线上(pro)",
            baseUrl = baseUrl(),
            loginUrl = baseUrl() + "login/",
            logUrl = baseUrl() + "log/",
            cgUrl = baseUrl() + "cg/",
            cgStandbyUrl = baseUrl() + "cg/",
            forumUrl = baseUrl() + "forum/",
            basePayUrl = baseUrl() + "pay/",
            emulatorLinkUrl = baseUrl() + "emulator/",
            commonParams = "",
            noProxy = true,
            encrypt = false,
            encryptedKeyInfo = encodedPayload,
        ),
    )
}
