/*
 * Holds process-wide Giphy SDK settings: the version and name strings, request headers, and
 * registered API clients.
 */
package torveno

import com.giphy.sdk.core.network.api.GPHApiClient

object GiphySettings {
    var sdkVersion = "3.1.9"
    var headers = HashMap<String, String>()
    var apiClients = HashMap<String, GPHApiClient>()
    var sdkName: String = "CoreSDK"
    lateinit var apiClient: GPHApiClient
}
