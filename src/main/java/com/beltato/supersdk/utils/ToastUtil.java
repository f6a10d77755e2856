/*
 * Shows messages as a toast whose view is a layout looked up by name through ReflectResource,
 * reusing one shared Toast. Each call is posted to a main-thread Handler, so it can be called from
 * any thread, and the synchronized block guards the shared toast. If building or updating the
 * custom view throws, a plain system toast with the same text is shown instead.
 */
package com.beltato.supersdk.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.beltato.supersdk.utils.resloader.ReflectResource;

public class ToastUtil  {

    /**
     * Bound to the main looper, so all toast work runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());  
    /**
     * Created on the first successful call and reused afterwards; it keeps the view built from
     * that first context.
     */
    private static Toast toast = null;  
    private static Object synObj = new Object();  
    
    /**
     * Build.VERSION.SDK parsed as an int gives the same value as SDK_INT.
     */
    private static int sysVersion = Integer.parseInt(Build.VERSION.SDK);

    public static void showToast(String msg, Context context) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg))
            showToast(context, msg, Toast.LENGTH_LONG);
    }

    public static void showToast(int resId,Context context) {

        // The resource id is resolved on the calling thread before posting, so an unknown id
        // throws to the caller.
        showToast(context, context.getResources().getString(resId), Toast.LENGTH_LONG);
    }

    public static void showToast(final Context act, final String msg, final int len) {
        handler.post(new Runnable() {
            public void run() {
                synchronized (synObj) {
                    try{
                        if (toast != null) {
                            // Only on API 14 or lower is the current toast cancelled before it is
                            // updated and shown again.
                            if(sysVersion <= 14)
                                toast.cancel();
                            // The text view is found by resource name inside the reused toast's
                            // view.
                            TextView tv = (TextView) ReflectResource.getInstance(act).getWidgetView(toast.getView(), "pay_toast_message_tv");
                            tv.setText(msg); 
                            toast.setDuration(len);
                            toast.setGravity(Gravity.BOTTOM, -2, -2);
                        } else {
                            toast = new Toast(act);
                            View toastview = ReflectResource.getInstance(act).getLayoutView("kp_pay_toast_bg_layout");
                            TextView tv = (TextView) ReflectResource.getInstance(act).getWidgetView(toastview, "pay_toast_message_tv");
                            tv.setText(msg);
                            toast.setView(toastview);
                            toast.setDuration(len);
                            toast.setGravity(Gravity.BOTTOM, -2, -2);
                        }
                        toast.show(); 
                    }catch(Exception e){
                       
                        // Fallback for any failure, such as a missing layout or view id, so the
                        // message still appears.
                        Toast.makeText(act, ""+msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            
        });
    } 
    


}
