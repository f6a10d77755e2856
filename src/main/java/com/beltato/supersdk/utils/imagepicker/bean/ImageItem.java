package com.beltato.supersdk.utils.imagepicker.bean;

import java.io.Serializable;

/**
 * 选中的图片: 本地文件路径与文件名
 */
public class ImageItem implements Serializable {
    public String path;
    public String name;
}
