/*
 * One listener serves every tile: the clicked view is looked up in the map, and an unknown or null
 * view is ignored. The category is stored before navigating, so it is already set when the next
 * screen opens.
 */
package tiles

import ads.AdState
import android.view.View
import com.garvemex.simple.calculator.scientific.ui.fragments.menu.FragmentMenu
import settings.AppSettings

/**
 * The menu's unit tiles. Each tile maps to (title string -> (destination -> analytics tag)); a tap
 * logs the tag, stores the title id as the conversion category and navigates.
 */
class TileClickListener(
    private val tiles: Map<out View, Pair<Int, Pair<Int, String>>>,
    private val fragment: FragmentMenu
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val (titleRes, target) = tiles[v] ?: return
        AdState.logScreen(target.second)
        AppSettings.conversionType = titleRes.toString()
        fragment.navigateWithAd(target.first)
    }
}
