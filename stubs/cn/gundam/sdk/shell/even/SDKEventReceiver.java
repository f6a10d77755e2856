// Stand-in for the UC game SDK's cn.gundam.sdk.shell.even.SDKEventReceiver (not served by any registry): the base class
// of an event receiver; the SDK calls its @Subscribe methods.
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
