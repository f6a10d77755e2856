package com.zalrezo.pay.activity;
import android.content.Intent;
import android.widget.TextView;
import com.zalrezo.pay.model.response.LoginResult;
import com.zalrezo.pay.util.UserUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class TmpProbeTest {
    @Test public void probe() {
        UserUtil.setLoginResult(new LoginResult());
        System.out.println("MARK coin");
        PayCenterActivity a = Robolectric.buildActivity(PayCenterActivity.class, new Intent().putExtra("kp_coin_data", 20)).setup().get();
        int id = a.getResources().getIdentifier("beltato_gamename_tv","id",a.getPackageName());
        System.out.println("MARK goods " + ((TextView)a.findViewById(id)).getText());
        a.onBackPressed();
        System.out.println("MARK end " + a.getFragmentManager().getFragments().size());
    }
}
