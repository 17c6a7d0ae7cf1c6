/*
 * Every FilterItem, in declaration order, as one array shared by callers.
 */
package filter

import imagefilter.FilterItem

object FilterData {
    @JvmField
    val filters: Array<FilterItem> = FilterItem.values()
}
