/*
 * On submit, reads the trimmed text from et_content. An empty text only shows a toast. Otherwise a
 * mailto intent carries a subject built from the app label, plus the text, and the screen
 * finishes.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;
import com.brarefen.common.config.ToastUtil;

/**
 * Takes a feedback text and hands it to a mail app.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.common_feedback);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(getString(R.string.common_feedback_empty));
                return;
            }
            // ACTION_SENDTO with a bare mailto: URI lets only mail apps answer and sets no
            // recipient; if no app handles it, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.common_feedback_subject, getApplicationInfo().loadLabel(getPackageManager())));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
            // finish runs right after the hand-off, so the screen closes whether or not the mail
            // is sent.
            finish();
        });
    }
}
