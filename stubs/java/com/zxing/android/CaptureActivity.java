package com.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the QR scanner (a camera is a device that is not rebuilt here): the user types the
 * code the camera would read, and it is returned as "codedContent".
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setHint("输入接收端地址");
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("确定");
        done.setOnClickListener(v -> {
            // The typed text is returned, not a code read by the camera.
            setResult(RESULT_OK, new Intent().putExtra("codedContent", input.getText().toString().trim()));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(input);
        root.addView(done);
        setContentView(root);
    }
}
