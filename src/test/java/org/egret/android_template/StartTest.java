package org.egret.android_template;

import static org.junit.Assert.assertTrue;




import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/** The start: MainActivity shows the privacy notice, then the permission step, then asks the network for auth. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void privacyNoticeThenPermissionsThenTheAuthRequest() throws Exception {
        Backend backend = Backend.start();
        GameRun run = GameRun.launch();
        // The screen texts are the assertion's failure message, so a missing notice reports what
        // was shown instead.
        assertTrue(run.texts(), run.texts().contains("用户协议与隐私政策"));
        run.click("kp_privacy_notice_agree");
        // The permission step is checked only after agreeing to the notice, so this order is what
        // the test holds.
        assertTrue(run.texts(), run.texts().contains("需要获取以下权限"));
        run.click("kp_btn_open");
        run.grant();
        assertTrue(run.waitFor(() -> backend.requests.contains("urls"), 5000));
    }
}
