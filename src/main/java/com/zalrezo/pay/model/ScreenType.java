package com.zalrezo.pay.model;

/**
 * 屏幕方向, 取值与超级SDK的ScreenType相同(SCREEN_LAND, SCREEN_PORT)
 */
public class ScreenType extends com.beltato.supersdk.model.ScreenType {
}
