// Stand-in for the UC game SDK's cn.gundam.sdk.shell.param.SDKParams (not served by any registry): named parameters of
// an SDK call.
package cn.gundam.sdk.shell.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
