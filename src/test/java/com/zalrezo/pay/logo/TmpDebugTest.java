package com.zalrezo.pay.logo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.beltato.supersdk.utils.resloader.ReflectResource;

@RunWith(RobolectricTestRunner.class)
public class TmpDebugTest {
    @Test
    public void t() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        System.out.println("B");
        android.view.View root = ReflectResource.getInstance(c).getLayoutView("kp_pay_logo_view_layout");
        System.out.println("C");
        for (String n : new String[]{"beltato_logo_iv_new_right","kp_logo_tip","kp_logo_tv_tip_title","kp_logo_tv_tip_action","kp_logo_tv_tip_cancel"}) {
            System.out.println(n + " " + ReflectResource.getInstance(c).getWidgetView(root, n));
        }
    }
}
