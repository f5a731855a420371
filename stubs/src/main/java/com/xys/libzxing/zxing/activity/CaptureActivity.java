/*
 * Stand-in for libzxing's com.xys.libzxing.zxing.activity.CaptureActivity (that module can't be had here;
 * there is no camera either), written from the app's caller, which reads the scanned text from the result
 * extra "result". The text to "scan" comes in the starting intent's "result" extra and is handed straight
 * back; without it the screen offers a field to type the code in, and 确定 returns it.
 */
package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    private static final String RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(RESULT);
        if (!TextUtils.isEmpty(text)) {
            returnText(text);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        final EditText input = new EditText(this);
        input.setHint("输入二维码内容");
        root.addView(input);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typed = input.getText().toString();
                if (!TextUtils.isEmpty(typed)) {
                    returnText(typed);
                }
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private void returnText(String text) {
        Intent data = new Intent();
        data.putExtra(RESULT, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
