/*
 * Tracks which request was started last for each key made of classTag plus nowTag, using a static
 * map shared by all subclasses. Each constructor stores a new random id for its key, so
 * checkNewest is true only for the most recently built instance with that key. stopRequest gives
 * this instance a new id, so its later checks fail.
 */
package com.beltato.supersdk.request;

import com.beltato.supersdk.utils.net.NetUtil;

import java.util.HashMap;
import java.util.UUID;

/**
 * 所有用户数据请求的基类, 负责请求标识的记录
 */
public abstract class TaggedRequest implements NetUtil.HttpCallback {
    public static HashMap<String, String> TAG_REQUEST_NEWEST = new HashMap<>();
    /**当前请求的标识*/
    public String tagRequestNow = "";
    /**请求标识，相同的标识会在这里标记,　如果发起多笔对应相同标识的请求，那么只回调最新一次发起的*/
    public String nowTag = "normal";
    public String classTag = "";


    /**
     * 获取最新的请求标识， 并记录到缓存
     * @param classTag  类标识
     */
    public TaggedRequest(String classTag){
        this.classTag = classTag;
        tagRequestNow = UUID.randomUUID().toString();
        // With the one-argument constructor the key ends in "normal"; for example, classTag "Pay"
        // gives "Paynormal".
        TAG_REQUEST_NEWEST.put(classTag + nowTag, tagRequestNow);
    }

    /**
     * 检查当前识别码是否是最新的
     * @return 返回false，则应丢弃返回结果
     */
    public boolean checkNewest(){
        // Compares references: the map holds the same String object, so this is true only while no
        // later instance has overwritten the key and stopRequest has not been called.
        return ! (tagRequestNow != TAG_REQUEST_NEWEST.get(classTag + nowTag));
    }

    /**
     * 停止请求相关的操作
     */
    public void stopRequest(){
        tagRequestNow = UUID.randomUUID().toString();
    }
    /**
     * 获取最新的请求标识， 并记录到缓存
     * @param classTag  类标识
     * @param nowTag 方法标识， 相同的标识只保存最新的发起的请求
     */
    public TaggedRequest(String classTag, String nowTag){
        this.classTag = classTag;
        this.nowTag = nowTag;
        tagRequestNow = UUID.randomUUID().toString();
        TAG_REQUEST_NEWEST.put(this.classTag + nowTag, tagRequestNow);
    }
}
