/*
 * Requests runtime permissions for a FragmentActivity. If any permission is missing,
 * requestRxPermissions adds a PermissionFragment that asks for the whole list in its onCreate. The
 * fragment passes whether all were granted to the listener and then removes itself. The listener
 * lives only in a fragment field, so a fragment recreated by the system has none and reports
 * nothing.
 */
package com.synetor.mylibrary.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * 动态权限：已全部授予时直接回调，否则通过一个无界面的 Fragment 申请，结果回调 onAccrpt
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    private static final int REQUEST_CODE = 0x7e;

    public interface OnRxPermissionsListener {
        /**
         * @param accrpt 是否全部授予
         */
        void onAccrpt(boolean accrpt);
    }

    /**
     * With no permissions given, the loop does nothing and the listener gets true at once.
     */
    public static void requestRxPermissions(FragmentActivity activity, OnRxPermissionsListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.onAccrpt(true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putStringArray("permissions", permissions);
        fragment.setArguments(args);
        // commitNow adds the fragment right away, so its onCreate and the permission request start
        // before this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    public static class PermissionFragment extends Fragment {
        OnRxPermissionsListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getArguments().getStringArray("permissions"), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result, as on an interrupted request, counts as denied, as does a result
            // length that differs from the request.
            boolean granted = grantResults.length > 0 && grantResults.length == permissions.length;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (listener != null) {
                listener.onAccrpt(granted);
            }
            if (getFragmentManager() != null) {
                // The fragment removes itself after one result. getFragmentManager is null once
                // the fragment is detached, hence the check.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
