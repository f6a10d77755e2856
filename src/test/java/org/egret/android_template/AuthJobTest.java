package org.egret.android_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.beltato.supersdk.utils.NetAddressUriSetting;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/** The init/auth job of MainActivity on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobTest {

    @Test
    public void authStoresTheAddressTableShowsTheNoticeAndStartsTheGame() throws Exception {
        Backend backend = Backend.start();
        backend.addNotice("停服公告", "今晚维护两小时", "1");
        GameRun run = GameRun.launch().throughAuth();
        // Auth stores each address under its key: "307" maps to baseUrl + "/k/307".
        assertEquals(backend.baseUrl() + "/k/307", NetAddressUriSetting.getInstance(run.activity).loadKey("307"));
        // Passing run.texts() as the message shows the screen when the notice is missing.
        assertTrue(run.texts(), run.texts().contains("今晚维护两小时"));
        assertTrue(backend.requests.contains("312"));
    }
}
