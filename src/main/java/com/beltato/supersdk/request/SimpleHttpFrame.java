package com.beltato.supersdk.request;

import com.beltato.log.callback.NetCallback;
import com.beltato.supersdk.utils.net.frame.StandardHttpFrame;

import java.util.Map;

/**
 *  通用请求类实例
 *
 */
public class SimpleHttpFrame extends StandardHttpFrame implements NetCallback {

    /**
     * 默认get请求处理
     * @param url   请求链接
     * @return  请求返回
     * @throws Exception
     */
    @Override
    public String doGet(String url) throws Exception {
        // doGet passes null as the argument map, while doPost passes args through. Both share
        // doHttp.
        return super.doHttp(url, null);
    }

    /**
     * 默认POST请求处理
     * @param url   请求对应url
     * @param args post，get 参数
     * @return  请求结果
     * @throws Exception
     */
    @Override
    public String doPost(String url, Map<String, String> args) throws Exception {
        return super.doHttp(url, args);
    }
}
