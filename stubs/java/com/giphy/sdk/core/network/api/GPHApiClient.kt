// Stand-in for Giphy core's GPHApiClient (the Giphy SDK is not served): only held by type in the app, never called; it reaches no network.
package com.giphy.sdk.core.network.api

class GPHApiClient
