package com.zalrezo.pay.base;

/**
 * 请求数据bean的基类
 */
public class BaseRequestInfo {
}
