/*
 * One shared builder keeps its settings between previews, so a value left unset carries over;
 * start needs setContext first.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Stand-in for BigImageViewPager (not served by the registry): a builder that opens one picture
 * full screen in ImagePreviewActivity.
 */
public class ImagePreview {
    private static final ImagePreview instance = new ImagePreview();
    private Context context;
    private String image;
    private boolean showDownload;
    private boolean showClose = true;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setShowDownload(boolean showDownload) {
        this.showDownload = showDownload;
        return this;
    }

    public ImagePreview setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putExtra("image", image)
                .putExtra("showDownload", showDownload)
                .putExtra("showClose", showClose);
        context.startActivity(intent);
    }
}
