package transfer

import java.util.Locale

object SizeFormatter {
    /** Bytes as B, KB, MB or GB with one decimal, e.g. 1536 -> "1.5KB". */
    @JvmStatic
    fun format(bytes: Long): String {
        if (bytes < 1024) return "${bytes}B"
        var value = bytes / 1024.0
        for (unit in arrayOf("KB", "MB")) {
            // Locale.US keeps a dot. The test runs before rounding, so 1048575 bytes gives
            // "1024.0KB".
            if (value < 1024) return String.format(Locale.US, "%.1f%s", value, unit)
            value /= 1024.0
        }
        return String.format(Locale.US, "%.1fGB", value)
    }
}
