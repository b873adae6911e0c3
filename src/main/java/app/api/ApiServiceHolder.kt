package app.api

/**
 * Holds the one Retrofit ApiService that the remote data sources call through their field i.
 */
class ApiServiceHolder(@JvmField val i: ApiService)
