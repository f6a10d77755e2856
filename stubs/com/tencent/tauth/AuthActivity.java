// Stand-in for the Tencent QQ SDK's com.tencent.tauth.AuthActivity (not served by any registry): where the QQ app
// comes back to the app by the scheme tencent<appid>. No QQ app is here to come back, so it only closes.
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

public class AuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
