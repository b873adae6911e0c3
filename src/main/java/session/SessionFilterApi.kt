package session

import app.api.ApiServiceHolder

/**
 * The session filters' remote source: SessionFilterState reaches ApiService through it.
 */
class SessionFilterApi(val apiHolder: ApiServiceHolder)
