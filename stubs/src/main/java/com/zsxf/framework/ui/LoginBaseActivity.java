// Stand-in for the com.zsxf.framework library (not served): sign-in screen that signs in on the stand-in server with a typed user name.
package com.zsxf.framework.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.RequestLogin;

import okhttp3.Call;

/**
 * Extras read: myAppId (sent as appId) and resultKey (name of the result extra, default "resultKey").
 * On success it finishes with RESULT_OK and the token under that extra.
 */
public class LoginBaseActivity extends Activity {
    /** View tag of the user name field. */
    public static final String TAG_USER_NAME = "userName";
    /** View tag of the sign-in button. */
    public static final String TAG_LOGIN = "login";

    private EditText userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        userName = new EditText(this);
        userName.setHint("用户名");
        userName.setSingleLine(true);
        userName.setTag(TAG_USER_NAME);
        root.addView(userName, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button login = new Button(this);
        login.setText("登录");
        login.setTag(TAG_LOGIN);
        login.setOnClickListener(v -> login());
        root.addView(login, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void login() {
        ReqLoginBean req = new ReqLoginBean();
        req.setUserName(userName.getText().toString());
        req.setAppId(getIntent().getStringExtra("myAppId"));
        RequestLogin.login(req, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LoginBaseActivity.this, "登录失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                RespLoginBean resp = new Gson().fromJson(response, RespLoginBean.class);
                if (ResponseBaseUtils.isSuccess(response)) {
                    String resultKey = getIntent().getStringExtra("resultKey");
                    Intent data = new Intent();
                    data.putExtra(resultKey == null ? "resultKey" : resultKey, resp.getData());
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    Toast.makeText(LoginBaseActivity.this, resp == null ? "登录失败" : resp.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
