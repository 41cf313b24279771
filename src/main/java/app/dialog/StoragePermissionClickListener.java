/*
 * A click handler for PreviewImageDialog that starts a download, first making sure of
 * write-storage permission where the platform needs it. On API 28 and below, a missing permission
 * triggers a request with code 1001, and this click ends without downloading. On API 29 and above,
 * or when the permission is already held, startDownload runs at once.
 */
package app.dialog;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * permission action listener
 */
public final class StoragePermissionClickListener implements View.OnClickListener {
    public final PreviewImageDialog fragment;

    public StoragePermissionClickListener(PreviewImageDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PreviewImageDialog this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // From API 29 on, this block is skipped entirely, so no permission is checked or
        // requested.
        if (Build.VERSION.SDK_INT <= 28) {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            boolean hasStorePermission = true;
            for (String perm : permissions) {
                // Any permission not granted counts as missing; the loop stops at the first one.
                if (ContextCompat.checkSelfPermission(this$0.requireContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                    hasStorePermission = false;
                    break;
                }
            }

            if (!hasStorePermission) {
                // The request carries code 1001; the dialog's permission result handles it.
                this$0.requestPermissions(permissions, 1001);
                return;
            }
        }

        this$0.startDownload();
    }
}
