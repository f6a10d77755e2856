package com.beltato.supersdk.utils;

import android.app.Activity;

import com.beltato.supersdk.callback.PermissionInterface;

/**
 * Requests the permissions that the PermissionInterface lists and tells it the outcome.
 */
public class PermissionHelper {
    private final Activity mActivity;
    private final PermissionInterface mPermissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }

    /** True while some listed permission is not granted. */
    public boolean needRequestPermission() {
        // Relies on null meaning that nothing is denied.
        return PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions()) != null;
    }

    /** Asks for the permissions not granted yet; with none missing, reports success at once. */
    public void requestPermissions() {
        String[] denied = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
        if (denied == null) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            // The answer reaches the activity's onRequestPermissionsResult, which has to call
            // requestPermissionsResult with this same code.
            PermissionUtil.requestPermissions(mActivity, denied, mPermissionInterface.getPermissionsRequestCode());
        }
    }

    /**
     * Pass the activity's onRequestPermissionsResult here; other request codes are ignored. Success
     * only when every listed permission is granted now.
     */
    public void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result arrays are not read. Permissions are checked again, so a grant made elsewhere
        // in the meantime also counts.
        if (requestCode != mPermissionInterface.getPermissionsRequestCode()) return;
        if (needRequestPermission()) {
            mPermissionInterface.requestPermissionsFail();
        } else {
            mPermissionInterface.requestPermissionsSuccess();
        }
    }
}
