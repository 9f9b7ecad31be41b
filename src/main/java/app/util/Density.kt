/*
 * Rounds dp to pixels: 10 at density 2.75 gives 28.
 */
package app.util

import com.base.BaseApplication

val Int.dpToPx : Int
  get() = (this * BaseApplication.getAppContext().resources.displayMetrics.density + 0.5F).toInt()
