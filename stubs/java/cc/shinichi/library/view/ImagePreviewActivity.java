/*
 * Adds a button for each enabled flag and loads the "image" extra with Glide; saving writes the
 * shown bitmap as a PNG named by the current time, or shows a toast if none has loaded.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

import cc.shinichi.library.view.photoview.PhotoView;

/**
 * Stand-in for BigImageViewPager's preview screen: the picture in a PhotoView on black, with
 * "下载" (saves it into the app's Pictures folder) and "关闭" buttons as the builder asked.
 */
public class ImagePreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        PhotoView photoView = new PhotoView(this);
        root.addView(photoView, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout buttons = new LinearLayout(this);
        root.addView(buttons, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        if (getIntent().getBooleanExtra("showDownload", false)) {
            Button download = new Button(this);
            download.setText("下载");
            download.setOnClickListener(v -> save(photoView));
            buttons.addView(download);
        }
        if (getIntent().getBooleanExtra("showClose", true)) {
            Button close = new Button(this);
            close.setText("关闭");
            close.setOnClickListener(v -> finish());
            buttons.addView(close);
        }
        setContentView(root);
        Glide.with(this).load(getIntent().getStringExtra("image")).into(photoView);
    }

    private void save(PhotoView photoView) {
        if (!(photoView.getDrawable() instanceof BitmapDrawable)) {
            Toast.makeText(this, "图片未加载", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((BitmapDrawable) photoView.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, "已保存到" + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
