package app.dialog;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.result.ActivityHolder;

import compat.PermissionCompat;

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
        int i = PreviewImageDialog.defaultStyle;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The permission is checked only on API 28 and below; on newer versions startDownload runs
        // directly.
        if (Build.VERSION.SDK_INT <= 28) {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            ActivityHolder permissionManager = this$0.permissionManager;
            if (permissionManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPermissionManager");
                throw null;
            }
            boolean hasStorePermission = true;
            for (String perm : permissions) {
                Intrinsics.checkNotNullParameter(perm, "permission");
                // Any permission not reported as 0 counts as missing; the loop stops at the first
                // one.
                if (!(PermissionCompat.checkPermission(permissionManager.activity, perm) == 0)) {
                    hasStorePermission = false;
                    break;
                }
            }

            if (!hasStorePermission) {
                ActivityHolder permissionManager2 = this$0.permissionManager;
                if (permissionManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPermissionManager");
                    throw null;
                }

                permissionManager2.getClass();

                if (this$0.Q == null) {
                    throw new IllegalStateException("Fragment " + this$0 + " not attached to Activity");
                } else {
                    FragmentManager manager = this$0.C();
                    if (manager.x != null) {
                        // The request with code 1001 is added to y before x.j(permissions) is
                        // called.
                        FragmentManager.l_2 request = new FragmentManager.l_2(1001, this$0.C);
                        manager.y.addLast(request);
                        manager.x.j(permissions);
                    } else {
                        manager.p.getClass();
                        return;
                    }
                }

                // While the permission is missing, this click never starts the download; a later
                // click has to.
                return;
            }
        }

        this$0.startDownload();
    }
}
