package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module (com.qmuiteam:arch is not served): an AppCompatActivity whose
 * back press goes through doOnBackPressed, which subclasses may override.
 */
public class QMUIActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
