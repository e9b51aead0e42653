package utils

import ads.AdState

/** Analytics event log (analytics only logs here, see AdState). */
fun logEvent(event: String) = AdState.logEvent(event)

/** Logs a caught error under tag. */
fun logError(tag: String, e: Throwable) = AdState.logError(tag, e)
