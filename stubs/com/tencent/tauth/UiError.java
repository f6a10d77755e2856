// Stand-in for the Tencent QQ SDK's com.tencent.tauth.UiError (not served by any registry): the error of a QQ call.
package com.tencent.tauth;

public class UiError {
}
