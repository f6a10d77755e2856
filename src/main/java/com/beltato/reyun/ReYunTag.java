package com.beltato.reyun;

/**
 * Marks that the ReYun statistics module is packaged with the SDK: both ReYunUtil classes look this class up by name
 * before they call ReYun.
 */
public class ReYunTag {
}
