// Stand-in for the Tencent QQ SDK's com.tencent.connect.common.AssistActivity (not served by any registry): the
// screen through which a share goes to the QQ app and whose result carries QQ's answer back to the sharing activity.
// There is no QQ app here; the share it is given has passed Tencent's checks, so it answers as QQ does once the
// share is made: complete, with the target shared to.
package com.tencent.connect.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class AssistActivity extends Activity {
    public static final String TARGET = "share_target";
    public static final String APP_ID = "share_appid";
    public static final String RESULT = "share_result";
    public static final String COMPLETE = "complete";
    public static final String CANCEL = "cancel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent share = getIntent();
        Log.d("AssistActivity", "shared to " + share.getStringExtra(TARGET) + " for " + share.getStringExtra(APP_ID));
        setResult(RESULT_OK, new Intent().putExtra(RESULT, COMPLETE).putExtra(TARGET, share.getStringExtra(TARGET)));
        finish();
    }
}
