/*
 * Entry point for the network helpers. Interface calls go through a new dynamic proxy that sends
 * its request on the calling thread. Raw model requests go to a shared AsyncTask pool that runs
 * them with the standard HttpURLConnection frame and reports back through HttpCallback.
 */
package com.beltato.supersdk.utils.net;

import com.beltato.supersdk.utils.net.frame.StandardHttpFrame;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;
import com.beltato.supersdk.utils.net.pool.NetTaskPool;
import com.beltato.supersdk.utils.net.typer.TyperProxy;

/**
 * 网络工具类
 */
public class NetUtil {

    /**
     * Every doRequest call shares one frame and one task runner; neither keeps per-request fields
     * in the shown code.
     */
    private static final NetFrameCallback frameCallback = new StandardHttpFrame() ;
    private static final TaskCallback taskCallback = new NetTaskPool() ;

    /**
     * 绑定接口与代理类
     * @param  apiClass 在设置了tag标注后的所有接口类
     * @param <T>  在设置了tag标注后的所有接口类
     * @return 实现了接口的代理
     */
    public static <T> T bindAPI(Class<T> apiClass){
        return new TyperProxy<T>().bind(apiClass) ;
    }


    /**
     * 原始请求,使用url进行请求,不使用接口代理类
     * @param model
     * @param callback
     */
    public static void doRequest(HttpRequestModel model , HttpCallback callback ){
        // Returns at once; the callback later gets 200 with the body, or the failure code with an
        // empty message.
        taskCallback.doTask(model , frameCallback ,callback );
    }


    /**
     * 网络框架发起请求的接口
     */
    public interface HttpCallback {
        /**
         * 请求结果的回调
         * @param code
         * @param result
         */
        void onHttpResult(int code , String result ) ;
    }

}
