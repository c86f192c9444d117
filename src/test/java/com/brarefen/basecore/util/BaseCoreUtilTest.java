/*
 * Checks two helpers under Robolectric. The crypto utility must turn text into something different
 * and back again, and px2dp must divide by the screen density and round to the nearest whole dp.
 */
package com.brarefen.basecore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.brarefen.basecore.util.crypto.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BaseCoreUtilTest {

    @Test
    public void encryptThenDecryptGivesTextBack() {
        String text = "com.yingmidayuan.csjyfc,appkey";
        String encrypted = CryptoUtils.encrypt(text);
        assertNotEquals(text, encrypted);
        assertEquals(text, CryptoUtils.decrypt(encrypted));
        // md5 of empty text gives an empty string rather than a digest, whatever the salt.
        assertEquals("", CryptoUtils.md5("", "salt"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void px2dpRoundsByDensity() {
        // xhdpi has density 2: 100 px gives 50 dp, and 3 px gives 1.5, which rounds up to 2, so
        // the result is rounded rather than truncated.
        assertEquals(50, DisplayUtils.px2dp(RuntimeEnvironment.getApplication(), 100));
        assertEquals(2, DisplayUtils.px2dp(RuntimeEnvironment.getApplication(), 3));
    }
}
