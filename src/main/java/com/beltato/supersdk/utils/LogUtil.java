package com.beltato.supersdk.utils;

/**
 * The SDK's file log: the same as the pay SDK's LogUtil (i, e, d, w, out).
 */
public class LogUtil extends com.zalrezo.pay.util.LogUtil {
}
