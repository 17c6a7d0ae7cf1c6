package sticker

import android.graphics.BitmapFactory
import com.zenreria.zdzq.view.stickers.StickerView

object StickerHelper {
    /** Puts the sticker picture stickerId on the sticker view, in place of the earlier one. */
    @JvmStatic
    fun setSticker(stickerView: StickerView, stickerId: Int) {
        // stickerId must be a decodable bitmap, since a null decode fails setSticker's non-null
        // parameter.
        stickerView.setSticker(BitmapFactory.decodeResource(stickerView.resources, stickerId))
    }
}
