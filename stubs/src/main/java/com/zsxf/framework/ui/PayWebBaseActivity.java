// Stand-in for the com.zsxf.framework library (not served): H5 payment screen (billing stand-in: it never reports a payment).
package com.zsxf.framework.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the title and the url of the H5 payment it stands in for, and a close button. It opens
 * nothing and always finishes with RESULT_CANCELED and no data, so the caller sees no payment.
 */
public class PayWebBaseActivity extends Activity {
    public static final String TAG_CLOSE = "close";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(18);
        root.addView(title);

        TextView url = new TextView(this);
        url.setText("支付页面：" + getIntent().getStringExtra("url") + "\n此处无法完成支付");
        root.addView(url);

        Button close = new Button(this);
        close.setText("关闭");
        close.setTag(TAG_CLOSE);
        close.setOnClickListener(v -> finish());
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }
}
