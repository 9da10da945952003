// Stand-in for AndPermission (com.yanzhenjie:permission, not served): result callback.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
