// Stand-in for io.github.xudaojie.qrcodelib.CaptureActivity: scanner screen without a camera; the code comes from the
// intent extra "scan_result" or from the text field, and goes to handleResult as a scan would.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

public class CaptureActivity extends Activity {
    public static final String EXTRA_RESULT = "scan_result";
    private EditText input;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("扫描二维码");
        hint.setTextSize(18);
        root.addView(hint);
        input = new EditText(this);
        input.setSingleLine(true);
        input.setHint("二维码内容");
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleResult(input.getText().toString());
            }
        });
        root.addView(ok);
        Button manual = new Button(this);
        manual.setText("手动输入");
        manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Message("手动输入"));
            }
        });
        root.addView(manual);
        setContentView(root);
        final String scanned = getIntent().getStringExtra(EXTRA_RESULT);
        if (scanned != null) {
            getIntent().removeExtra(EXTRA_RESULT);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    handleResult(scanned);
                }
            });
        }
    }

    protected void handleResult(String resultString) {
    }

    protected void restartPreview() {
        input.setText("");
    }
}
