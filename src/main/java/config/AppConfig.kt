package config

/** Which ICP filing the app shows: the primary one (beianhao) or the other (beianhao1). */
object AppConfig {
    /**
     * Can change at run time, and usePrimaryFiling reads it on each call.
     */
    @JvmField
    var primaryFiling = true

    @JvmStatic
    fun usePrimaryFiling(): Boolean = primaryFiling
}
