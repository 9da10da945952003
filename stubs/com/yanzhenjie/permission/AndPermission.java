// Stand-in for AndPermission (com.yanzhenjie:permission, not served): checks runtime permissions with the
// platform; a request reports at once which of the asked permissions are granted (onGranted) or not (onDenied),
// as the user's answer is what the platform already holds.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A permission the user denied with "don't ask again" (the platform gives no rationale for it any more). */
    public static boolean hasAlwaysDeniedPermission(Context context, String... permissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) {
                return true;
            }
        }
        return false;
    }

    public static Option with(Context context) {
        return new Option(context);
    }

    public static class Option {
        private final Context context;

        Option(Context context) {
            this.context = context;
        }

        public RuntimeOption runtime() {
            return new RuntimeOption(context);
        }
    }

    public static class RuntimeOption {
        private final Context context;

        RuntimeOption(Context context) {
            this.context = context;
        }

        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(context, permissions);
        }

        public SettingRequest setting() {
            return new SettingRequest(context);
        }
    }

    public static class PermissionRequest {
        private final Context context;
        private final String[] permissions;
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        PermissionRequest(Context context, String[] permissions) {
            this.context = context;
            this.permissions = permissions;
        }

        public PermissionRequest onGranted(Action<List<String>> action) {
            granted = action;
            return this;
        }

        public PermissionRequest onDenied(Action<List<String>> action) {
            denied = action;
            return this;
        }

        /**
         * No system dialog is shown here and the user is never asked, so missing permissions go
         * straight to onDenied, while the library first asks the user and then reports their
         * answer.
         */
        public void start() {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!hasPermissions(context, p)) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                if (granted != null) granted.onAction(Arrays.asList(permissions));
            } else if (denied != null) {
                denied.onAction(missing);
            }
        }
    }

    /** Opens the app's system settings page (for permissions the user must turn on there). */
    public static class SettingRequest {
        private final Context context;

        SettingRequest(Context context) {
            this.context = context;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
