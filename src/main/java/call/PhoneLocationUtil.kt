/*
 * Parses a number with China as the default region, then looks up its region description and
 * carrier name in libphonenumber's offline data.
 */
package call

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder
import java.util.Locale

/** Where a number (China by default) is registered and its carrier, in Chinese; "" when unknown. */
object PhoneLocationUtil {
    /**
     * Any parse failure, such as text with no digits, becomes null, so both lookups return "" for
     * it.
     */
    private fun parse(mobile: String) = try {
        PhoneNumberUtil.getInstance().parse(mobile, "CN")
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun getLocation(mobile: String): String {
        val number = parse(mobile) ?: return ""
        return PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, Locale.CHINA)
    }

    @JvmStatic
    fun getCarrier(mobile: String): String {
        val number = parse(mobile) ?: return ""
        return PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.CHINA)
    }
}
