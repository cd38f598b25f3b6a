/*
 * Shows one button that opens the system content picker for images and reports back through a
 * Callback set by the host. The result arrives in onActivityResult under PICK_IMAGE, which calls
 * onImageSelected on RESULT_OK and onCancel otherwise, then closes the sheet. Dismissing the sheet
 * by back or an outside tap calls onCancel directly. Without a callback the outcome is dropped,
 * but the sheet still closes.
 */
package com.zalvara.android.feature.dashboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nairshaadi.android.R;

/** Lets the member pick a photo to upload from the phone's gallery; the callback hears the outcome. */
public class ImagePickerBottomSheetFragment extends BottomSheetDialogFragment {

    /** Told once the picker returns (with its result code) or is cancelled. */
    public interface Callback {
        /**
         * Only the RESULT_OK branch calls this, so the value passed is always RESULT_OK; the
         * picked image's Intent is not passed on.
         */
        void onImageSelected(int result);

        void onCancel();
    }

    private static final int PICK_IMAGE = 7001;

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Button gallery = new Button(requireContext());
        gallery.setText(R.string.dialog_btn_add_photo);
        gallery.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        return gallery;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE) {
            if (callback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onImageSelected(resultCode);
                } else {
                    callback.onCancel();
                }
            }
            // Results are delivered before onResume, when a plain dismiss could throw if state was
            // already saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }
}
