// Stand-in for io.fotoapparat.log (Fotoapparat, not served here): where the camera logs what it does.
package io.fotoapparat.log

import android.util.Log

interface Logger {
    fun log(message: String)
}

/** Logs to Android's log under the tag "Fotoapparat". */
fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}

/** Logs to each of the loggers. */
fun loggers(vararg loggers: Logger): Logger = object : Logger {
    override fun log(message: String) {
        loggers.forEach { it.log(message) }
    }
}
