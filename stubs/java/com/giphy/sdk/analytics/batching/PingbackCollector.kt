// Stand-in for Giphy analytics' PingbackCollector (the Giphy SDK is not served): only held by type in the app; it sends nothing.
package com.giphy.sdk.analytics.batching

class PingbackCollector
