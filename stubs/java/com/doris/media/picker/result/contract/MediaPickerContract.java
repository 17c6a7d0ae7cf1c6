/*
 * createIntent stores the request code for parseResult; a cancel or a missing intent gives an
 * empty list, so isPicker is false.
 */
package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.doris.media.picker.model.MediaModel;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.ui.MediaPickerActivity;

import java.util.ArrayList;

/** Stand-in for the media picker: opens MediaPickerActivity and reads what it picked. */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private int requestCode;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        requestCode = input.requestCode;
        return new Intent(context, MediaPickerActivity.class).putExtra("parameter", input);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> data = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            data = intent.getParcelableArrayListExtra("data");
        }
        return new MediaPickerResult(requestCode, data == null ? new ArrayList<>() : data);
    }
}
