/*
 * Gives the application Context that AppContextHolder holds, through one getter.
 */
package app

import android.content.Context
import app.context.AppContextHolder

object AppContext {
    fun getContext(): Context = AppContextHolder.context
}
