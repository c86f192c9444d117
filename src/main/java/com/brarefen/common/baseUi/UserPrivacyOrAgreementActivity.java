/*
 * Picks the title and body from the extra "type". Only the exact name "privacy" shows the policy,
 * whose text is formatted with the app, company, channelType and app_privacy extras. Any other
 * value, or a missing extra, shows the agreement with app and company.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * Shows the privacy policy or the user agreement (extra "type", a Type name), naming the app and
 * the company given in the extras replayAppName and replayCompanyName.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_privacy);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        // Calling equals on the constant keeps a missing extra from throwing; it simply falls to
        // the agreement branch.
        if (Type.privacy.name().equals(getIntent().getStringExtra("type"))) {
            title.setText(R.string.common_privacy_policy);
            // A missing extra is formatted into the text as the word null.
            content.setText(getString(R.string.common_privacy_text, app, company,
                    getIntent().getStringExtra("channelType"), getIntent().getStringExtra("app_privacy")));
        } else {
            title.setText(R.string.common_user_agreement);
            content.setText(getString(R.string.common_agreement_text, app, company));
        }
    }
}
