/*
 * Builds a Handler whose messages are asynchronous for a given Looper, choosing the creation path
 * by API level. When the object initializes, it wraps such a handler for the main looper in a
 * coroutine HandlerContext.
 */
package app.concurrent.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlin.jvm.Volatile

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null



    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // From API 28, the static createAsync factory is called through reflection, with a null
        // receiver because the method is static.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Use reflection to call Handler.createAsync(Looper) on API 28+
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsync.invoke(null, looper) as Handler
        } else {
            // Before API 28, use the constructor with async flag
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // A true async flag lets this handler's messages skip synchronization barriers,
                // and the null callback leaves dispatch to the message itself.
                return constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Fallback to normal handler if no async constructor available
                return Handler(looper)
            }
        }
    }

    /**
     * runCatching turns any reflection or construction failure into null, so object initialization
     * never throws.
     */
    private val mainDispatcher: MainDispatcher? = runCatching {
        HandlerContext(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()
}
