/*
 * Starts the shared screens of the common module under Robolectric and reads what they show: the
 * privacy and agreement page built from intent extras, the about page and feedback. Feedback must
 * refuse empty text with a toast; otherwise it hands the text to a mail app and closes.
 */
package com.brarefen.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brarefen.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseUiTest {

    /**
     * findViewById returns null for an absent id, so a wrong id fails with a NullPointerException
     * rather than a failed assertion.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * type picks which document the page shows, by the name of a Type constant. The company and
     * app names are passed in and must appear in the text.
     */
    private static Activity page(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class)
                .putExtra("type", type).putExtra("replayCompanyName", "样例企业").putExtra("replayAppName", "影迷");
        return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
    }

    @Test
    public void privacyAndAgreementPagesNameAppAndCompany() {
        Activity privacy = page(UserPrivacyOrAgreementActivity.Type.privacy.name());
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        // The content opens with the app name in book-title marks, and the company name given in
        // the extras appears in the body.
        assertTrue(text(privacy, R.id.tv_content).startsWith("《影迷》隐私政策"));
        assertTrue(text(privacy, R.id.tv_content).contains("样例企业"));
        Activity agreement = page(UserPrivacyOrAgreementActivity.Type.agreement.name());
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        assertTrue(text(agreement, R.id.tv_content).startsWith("《影迷》用户协议"));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("影迷", text(about, R.id.tv_app_name));
        // Only checks that the version text contains 1.0, so a version such as 1.0.3 also passes.
        assertTrue(text(about, R.id.tv_version).contains("1.0"));
    }

    @Test
    public void feedbackAsksForTextThenSendsItByMail() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.tv_submit).performClick();
        // Empty input gives a toast and starts nothing, and the page stays open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("播放很流畅");
        feedback.findViewById(R.id.tv_submit).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        // The text goes out as an ACTION_SENDTO intent with a bare mailto: data uri and the text
        // in EXTRA_TEXT; the page then finishes.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("播放很流畅", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }
}
