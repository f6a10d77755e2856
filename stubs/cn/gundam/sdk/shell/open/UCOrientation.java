// Stand-in for the UC game SDK's cn.gundam.sdk.shell.open.UCOrientation (not served by any registry).
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
    LANDSCAPE, PORTRAIT
}
