// Stand-in for com.cyj.auth (the maker's permission helper, which no registry serves): the app's
// BaseActivity template plus requestPermission, which asks for runtime permissions and calls
// back once all of them are granted.
package com.cyj.auth.base;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyj.auth.callback.AuthCallBack;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;

public abstract class AuthBaseActivity extends BaseActivity {

    private static final int REQUEST_CODE_PERMISSION = 0x2f1;

    private String mRationale;
    private AuthCallBack mAuthCallBack;

    public void requestPermission(String[] permissions, String rationale, AuthCallBack callBack) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callBack.onAuthSuccess();
            return;
        }
        mRationale = rationale;
        mAuthCallBack = callBack;
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION || mAuthCallBack == null) {
            return;
        }
        AuthCallBack callBack = mAuthCallBack;
        mAuthCallBack = null;
        // An empty result means the request was cancelled, which counts as not granted.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callBack.onAuthSuccess();
        } else {
            Toast.makeText(this, mRationale, Toast.LENGTH_SHORT).show();
        }
    }
}
