package imagefilter

/** The filters the filter screen offers. */
enum class FilterItem {
    /**
     * This order is the order of FilterData.filters. Every entry needs a case in each of
     * FilterHelper's whens.
     */
    NONE, GRAY, SEPIA, INVERT, WARM, COOL
}
