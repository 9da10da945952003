package com.jt.bestweather.utils;

import android.Manifest;
import android.content.Context;

import com.jt.bestweather.dialog.task.PermissionTask;
import com.jt.bestweather.lister.PermissionLister;

import g.z.a.a_2;
import g.z.a.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermissionUtils {

    public static boolean hasPhonePermission(Context context) {
        return b_2.t(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasStorePermission(Context context) {
        return b_2.t(context, g.z.a.m.f_2.a_2.k);
    }

    public static final String[] LOCATION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    /**
     * 定位权限
     */
    public static void checkLocationPermission(Context context, PermissionLister permissionLister) {
        // permissionLister is called without a null check here, so it must not be null; the first
        // callback goes to onGranted and the second to onDenied.
        b_2.z(context).b().d(LOCATION).a(new a_2<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                permissionLister.onGranted();
            }
        }).c(new a_2<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                permissionLister.onDenied(permissions);
            }
        }).start();

    }

    public static boolean hasLocationPermission(Context context) {
        return b_2.t(context, LOCATION);
    }


    /**
     * 手机存储权限
     */
    public static void checkPhoneStorePermission(Context context, PermissionLister permissionLister, PermissionTask permissionTask) {
        // An entry is added only when b_2.t returns false for it; the storage entry is the whole
        // g.z.a.m.f_2.a_2.k array.
        List<String> permissionList = new ArrayList<>();
        if (!b_2.t(context, g.z.a.m.f_2.a_2.k)) permissionList.addAll(Arrays.asList(g.z.a.m.f_2.a_2.k));
        if (!b_2.t(context, Manifest.permission.READ_PHONE_STATE))
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        //不需要请求
        if (permissionList.isEmpty()) {
            // Nothing to ask for: the task is dismissed and permissionLister gets no callback.
            permissionTask.dismiss();
            return;
        }
        //true为禁止了再次提醒
        int isNe = 0;
        for (String permission : permissionList) {
            isNe += b_2.k(context, permission) ? 1 : 0;
        }

        // A single flagged entry skips the request for the whole list; only permissionTask is
        // told, and permissionLister gets no callback on this path.
        if (isNe > 0) {
            b_2.z(context).b().a().a(500);
            //回调
            permissionTask.setDepressed();
        } else {
            b_2.z(context).b()
                    .d(permissionList.toArray(new String[permissionList.size()]))
                    .a(new a_2<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // permissionLister may be null on this path and the callbacks then do
                            // nothing; permissionTask has no such check and must not be null.
                            if (permissionLister != null) {
                                // Storage permission are allowed.
                                permissionLister.onGranted();
                            }
                        }
                    }).c(new a_2<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    if (permissionLister != null) {
                        permissionLister.onDenied(permissions);
                    }

                }
            }).start();
        }
    }


}
