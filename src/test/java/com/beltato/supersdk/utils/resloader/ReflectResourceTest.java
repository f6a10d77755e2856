package com.beltato.supersdk.utils.resloader;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReflectResourceTest {

    @Test
    public void findsLayoutAndViewIdByNameInTheHostApp() {
        Context context = RuntimeEnvironment.getApplication();
        // The resource apk path names a file that does not exist. With source debug on, names are
        // resolved in the host app's resources.
        ReflectResource.setKpResDexpath(context.getFilesDir() + "/KPSuperSDK/Resource/absent.apk");
        ReflectResource.setSourceDebug(true);
        ReflectResource res = ReflectResource.getInstance(context);

        View layout = res.getLayoutView("kp_pay_toast_bg_layout");
        assertTrue(layout instanceof LinearLayout);
        assertTrue(res.getWidgetView(layout, "pay_toast_message_tv") instanceof TextView);
        // An unknown layout name gives null, not an exception.
        assertNull(res.getLayoutView("no_such_layout"));
        // The first instance is kept, and a later call returns it even with a null context.
        assertSame(res, ReflectResource.getInstance(null));
    }
}
