/*
 * Wraps the AndPermission library to check and request location, storage and phone-state runtime
 * permissions. Results are reported through PermissionLister callbacks. checkPhoneStorePermission
 * builds a list of the permissions still missing. If none are missing, it dismisses the
 * PermissionTask. If any missing permission is permanently denied, it opens the app's permission
 * settings and marks the task. Otherwise it requests the whole list at once.
 */
package com.jt.bestweather.utils;

import android.Manifest;
import android.content.Context;

import com.jt.bestweather.dialog.task.PermissionTask;
import com.jt.bestweather.lister.PermissionLister;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermissionUtils {

    public static boolean hasPhonePermission(Context context) {
        return AndPermission.hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasStorePermission(Context context) {
        return AndPermission.hasPermissions(context, Permission.Group.STORAGE);
    }

    /**
     * Fine and coarse location are always passed together as one array, both when checking and
     * when requesting.
     */
    public static final String[] LOCATION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    /**
     * 定位权限
     */
    public static void checkLocationPermission(Context context, PermissionLister permissionLister) {
        // Unlike the phone/storage request, this request does not null-check permissionLister, so
        // callers must pass a non-null listener.
        AndPermission.with(context).runtime().permission(LOCATION).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                permissionLister.onGranted();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                permissionLister.onDenied(permissions);
            }
        }).start();

    }

    public static boolean hasLocationPermission(Context context) {
        return AndPermission.hasPermissions(context, LOCATION);
    }


    /**
     * 手机存储权限
     */
    public static void checkPhoneStorePermission(Context context, PermissionLister permissionLister, PermissionTask permissionTask) {
        // An entry is added only when hasPermissions returns false for it; the storage entry is the whole
        // Permission.Group.STORAGE array.
        List<String> permissionList = new ArrayList<>();
        if (!AndPermission.hasPermissions(context, Permission.Group.STORAGE)) permissionList.addAll(Arrays.asList(Permission.Group.STORAGE));
        if (!AndPermission.hasPermissions(context, Manifest.permission.READ_PHONE_STATE))
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        //不需要请求
        if (permissionList.isEmpty()) {
            // Everything is already granted. The task is dismissed and no callback fires.
            permissionTask.dismiss();
            return;
        }
        //true为禁止了再次提醒
        int isNe = 0;
        // Counts the missing permissions flagged as always denied. A count of one or more is
        // enough to send the user to settings.
        for (String permission : permissionList) {
            isNe += AndPermission.hasAlwaysDeniedPermission(context, permission) ? 1 : 0;
        }

        if (isNe > 0) {
            // A runtime request would not show a dialog for these permissions, so the settings
            // screen is opened with request code 500.
            AndPermission.with(context).runtime().setting().start(500);
            //回调
            permissionTask.setDepressed();
        } else {
            // All missing permissions go out in a single request. onGranted or onDenied then
            // reports the outcome for the whole set.
            AndPermission.with(context).runtime()
                    .permission(permissionList.toArray(new String[permissionList.size()]))
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (permissionLister != null) {
                                // Storage permission are allowed.
                                permissionLister.onGranted();
                            }
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    if (permissionLister != null) {
                        // Receives the list of permissions that were refused in this request.
                        permissionLister.onDenied(permissions);
                    }

                }
            }).start();
        }
    }


}
