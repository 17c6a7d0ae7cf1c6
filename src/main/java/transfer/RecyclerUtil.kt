/*
 * Installs layout managers on a RecyclerView, taking the context from the view itself. Each call
 * replaces whatever manager the view already had.
 */
package transfer

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerUtil {
    @JvmStatic
    fun setGridLayout(recyclerView: RecyclerView, spanCount: Int) {
        // Makes a vertical grid with spanCount columns; GridLayoutManager rejects a count below
        // one.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    /** A single horizontal row, as the tag bar uses. */
    @JvmStatic
    fun setLinearLayout(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    }
}
