package com.beltato.log;

/**
 * The log module's MD5 (used to sign uploads); the same digest as the SDK's utils.MD5Util.
 */
public class MD5Util extends com.beltato.supersdk.utils.MD5Util {
}
