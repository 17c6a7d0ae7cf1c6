/*
 * Describes how one kind of list item is laid out, bound and handles input, so a host adapter can
 * delegate to it. A view holder is built by inflating getItemLayoutId() into the parent, and
 * convert fills it with an item. The other open hooks do nothing by default, and both long-click
 * hooks return false.
 */
package adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

abstract class BaseItemAdapter<T> {

    /**
     * Created on first access without synchronization, so it should be used from one thread. The
     * getters return this same mutable list, so any ids added through them are kept.
     */
    private val childClickIds by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    private val childLongClickIds by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    public lateinit var context: Context

    public fun getChildClickViewIds(): ArrayList<Int> {
        return childClickIds
    }

    public fun getChildLongClickViewIds(): ArrayList<Int> {
        return childLongClickIds
    }

    @LayoutRes
    public abstract fun getItemLayoutId(): Int

    public open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(getItemLayoutId()))
    }

    public abstract fun convert(holder: BaseViewHolder, item: T)

    public open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }

    public open fun onViewAttachedToWindow(holder: BaseViewHolder) {
    }

    public open fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    }

    public open fun onViewRecycled(viewHolder: BaseViewHolder, position: Int) {
    }

    public open fun onItemClick(helper: BaseViewHolder, view: View, item: T, position: Int) {
    }

    public open fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ): Boolean {
        return false
    }

    public open fun onItemChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {
    }

    public open fun onItemLongClick(
        helper: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ): Boolean {
        return false
    }
}
