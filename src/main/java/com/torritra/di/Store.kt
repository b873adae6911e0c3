package com.torritra.di

/**
 * The app's settings: which environment and event type this build runs as, and where the event
 * platform's API and its CDN are. The addresses come from system properties so a run (or a test)
 * can point the app at a backend on this machine; unset, they point at 127.0.0.1:8080.
 *
 * Settings are read once, when the object first loads.
 */
object Store {

    /** SINGLE builds pin one event per environment; MULTI builds keep the event the user picked. */
    enum class EventType { SINGLE, MULTI }

    /** The environments a build can run against; compared by name (toString). */
    enum class Environments { RELEASE, DEV, DEV1, QAT, QAT1, SWAT, ALPHA_QA, ALPHA_DEV, MATRIX, IMMORTAL, PROD }

    /** Name of an Environments constant. */
    @JvmField
    val environment: String = System.getProperty("torritra.environment", Environments.PROD.toString())

    /** Name of an EventType constant. */
    @JvmField
    val eventType: String = System.getProperty("torritra.eventType", EventType.MULTI.name)

    /** Base URL of the REST API, ending in '/'. */
    @JvmField
    val apiBaseUrl: String = withSlash(System.getProperty("torritra.api.url", "http://127.0.0.1:8080/"))

    @JvmField
    val baseurl: String = apiBaseUrl

    /**
     * Address of the socket.io server (scheme://host:port); unset, the API's scheme, host and port.
     */
    @JvmField
    val socketUrl: String = System.getProperty("torritra.socket.url", origin(apiBaseUrl))

    /** Base URL of the CDN that serves images, logos, brochures and videos, ending in '/'. */
    @JvmField
    val cdnBaseUrl: String = withSlash(System.getProperty("torritra.cdn.url", apiBaseUrl + "cdn/"))

    @JvmField
    val imageBaseUrl: String = cdnBaseUrl

    @JvmField
    val imagePath: String = cdnBaseUrl

    @JvmField
    val IMAGE_BASE_URL: String = cdnBaseUrl

    @JvmField
    val fileBaseUrl: String = cdnBaseUrl

    /**
     * Suffix of the private preferences file "TORRITRA_APP_" + app name + "_" + suffix. It is the
     * event type, so every caller, under whichever name it reads it, opens the same file.
     */
    @JvmField
    val prefsSuffix: String = eventType

    @JvmField
    val prefsNameSuffix: String = prefsSuffix

    @JvmField
    val preferenceSuffix: String = prefsSuffix

    @JvmField
    val preferencesSuffix: String = prefsSuffix

    @JvmField
    val prefSuffix: String = prefsSuffix

    @JvmField
    val prefNameSuffix: String = prefsSuffix

    @JvmField
    val prefsKey: String = prefsSuffix

    /** Key handed to SdkInitializer at application start. */
    @JvmField
    val sdkConfig: String = System.getProperty("torritra.sdkConfig", "")

    /** App id the video call screen creates its Agora engine with. */
    @JvmField
    val agoraAppId: String = System.getProperty("torritra.agora.appId", "")

    private fun withSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

    private fun origin(url: String): String {
        val uri = java.net.URI(url)
        return uri.scheme + "://" + uri.host + (if (uri.port != -1) ":" + uri.port else "")
    }
}
