/*
 * Collects Activity and View helpers built around runtime permissions. checkNewPermission either
 * sends the user to the all-files-access settings screen or runs a runtime request, and it first
 * asks allPermissionsGranted, which checks each permission against the application context. During
 * a runtime request an explanation dialog stays on screen. If the request is denied, a second
 * dialog offers the app's details settings page. The smaller helpers cover a login-state check,
 * mobile-number matching, showing and hiding the soft keyboard, typed click listeners and toasts
 * posted to the UI thread.
 */
package app.permission.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.permission.dialog.PermissionRequest
import app.ui.dialog.PermissionDeniedDialog
import app.ui.dialog.FileAccessDialog
import app.ui.dialog.PermissionExplainDialog
import app.util.dialog.runOnUiThread
import com.dyfhdd.vnbhgf.AppContext
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Passed to startActivityForResult when the all-files-access screen opens, so its result can be
 * recognised by this value.
 */
val requestCode = 1111

fun Activity.checkViewGroup(
    viewGroup: ViewGroup,
    flag: Int = 0
) {
}



// 登录未登录
fun isNotLoggedIn(code: Int, msg: String): Boolean {
    // True only when the code is 501 and the message equals this exact text; code 501 with any
    // other message returns false.
    return code == 501 && !msg.isEmpty() && msg == "请先登录"
}

@SuppressLint("CheckResult")
fun FragmentActivity.checkNewPermission(permissions: Array<String>, bType: Int, onGranted: (() -> Unit)?) {
    // On Android 11 and later, bType 1 means all-files storage access, which no runtime prompt can
    // grant, so the permissions array is ignored here.
    if (bType == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R&& !Environment.isExternalStorageManager()) {
            val dlg = FileAccessDialog(this, bType)
            dlg.setListener(object : FileAccessDialog.Listener {
                override fun onConfirm() {
                    var intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    startActivityForResult(intent, requestCode)
                }
            })
            dlg.show()
        } else {
            // If the app already manages external storage, the callback runs at once and no dialog
            // appears.
            onGranted?.invoke()
        }
        // onGranted is not called after the settings screen opens; the outcome comes back only as
        // an activity result with requestCode.
        return
    }
    // An empty permissions array counts as granted, because allPermissionsGranted returns true
    // when it has nothing to check.
    if (allPermissionsGranted(*permissions)) {
        onGranted?.invoke()
        return
    }

    // Stays visible over the system prompt and is dismissed on grant, or on denial only when the
    // user presses either button of the denied dialog.
    val topPermissionDialog = PermissionExplainDialog(this, bType)
    topPermissionDialog.show()

    PermissionRequest(this)
        .setPermissionRequests(*permissions)
        .requestPermissions { result ->
            if (result.granted) {
                topPermissionDialog.dismiss()
                onGranted?.invoke()
            }else {
                val dlg = PermissionDeniedDialog(this, bType)
                dlg.show()
                dlg.setListener(object : PermissionDeniedDialog.Listener {
                    override fun cancel() {
                        topPermissionDialog.dismiss()
                    }

                    override fun onConfirm() {
                        topPermissionDialog.dismiss()
                        var intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // A "package" URI built from this app's package name selects its own
                        // details page in Settings.
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.setData(uri)
                        startActivity(intent)
                    }
                })
            }
        }
}


val locationPermissions =
    arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
    )


fun Activity.invokeOnResult(onGranted: (() -> Unit)?) {
    onGranted?.invoke()
}

fun Activity.invokeOnActivity(onGranted: (() -> Unit)?) {
    onGranted?.invoke()
}

// 设置 View 点击
fun <T : View> T.setOnClick(block: (T) -> Unit) {
    setOnClickListener {
        // The cast hands the block the receiver's concrete type, so a Button receiver gives the
        // block a Button.
        block(it as T)
    }
}
/**
 * 手机号正则表达式 (cn)
 */
fun isMobileNumber(mobile: String?): Boolean {
    try {
        val regex =
            "^1[3-9]\\d{9}$"
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(mobile)
        return m.matches()
    } catch (e: Exception) {
        return false
    }
}

// 隐藏键盘
fun View.hideKeyboard() {
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

// 显示键盘
fun View.showKeyboard() {
    // Focus comes first so the input method has a target; SHOW_IMPLICIT is only a hint that the
    // system may ignore.
    requestFocus()
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
}


// 检查每个权限 权限判断工具方法
fun isPermissionGranted(permission: String): Boolean {
    // Below Android 6 permissions are granted at install time, so every one is reported as
    // granted.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        ContextCompat.checkSelfPermission(AppContext.getContext(), permission) == PackageManager.PERMISSION_GRANTED
    } else true
}

// 判断多个权限是否都通过
fun allPermissionsGranted(vararg permissions: String): Boolean {
    for (permission in permissions) {
        // Stops at the first permission that is not held.
        if (!isPermissionGranted(permission)) {
            return false
        }
    }
    return true
}
fun toast(str: String) {
    // Posting to the UI thread lets background threads call this; the toast uses the application
    // context.
    runOnUiThread { Toast.makeText(AppContext.getContext(), str, Toast.LENGTH_LONG).show() }
}
