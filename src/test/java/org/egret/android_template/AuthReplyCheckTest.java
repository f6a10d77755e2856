package org.egret.android_template;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/** Replies the SDK refuses or reports during auth: a bad sign, an error code. */
@RunWith(RobolectricTestRunner.class)
public class AuthReplyCheckTest {

    @Test
    public void aReplyWithABadSignIsRefusedAndAnErrorCodeShowsItsMessage() throws Exception {
        Backend backend = Backend.start();
        // Both faults are queued for "urls": the first reply carries a bad sign, the second code
        // 201.
        backend.breakSignNext("urls");
        backend.failNext("urls", 201, "服务器维护中");
        GameRun run = GameRun.launch();
        run.click("kp_privacy_notice_agree");
        run.click("kp_btn_open");
        run.grant();
        // The toast comes after a network round trip, so this polls instead of checking once.
        assertTrue(run.waitFor(() -> "数据校验失败".equals(GameRun.toast()), 5000));
        // A refused reply leaves the game's container off the window.
        assertFalse(run.game().getRootFrameLayout().isAttachedToWindow());

        // MainActivity asks again after a failed auth; this time the server answers 201 with a message
        assertTrue(run.waitFor(() -> "服务器维护中".equals(GameRun.toast()), 5000));
        // and the next try succeeds
        assertTrue(run.waitFor(() -> run.game().getRootFrameLayout().isAttachedToWindow(), 5000));
    }
}
