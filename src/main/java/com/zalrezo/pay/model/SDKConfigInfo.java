/*
 * Plain holder for the SDK's game configuration: game, app and channel identifiers, a statistics
 * channel, a response parameter, a secret key, screen orientation, two flags and the client
 * version. Each field has one getter and one setter. Fields are not initialized, so unset strings
 * read null, ScreenType reads 0 and both flags read false.
 */
package com.zalrezo.pay.model;

public class SDKConfigInfo
{

	/** 游戏名称 */
	private String GameName;
	/** 公测打包场景的标识 */
	private String GameId;
	/** 测试打包场景的标识 */
	private String AppId;
	/** 游戏渠道标识 有效值：appyx 、appky、official */
	private String ChannelKey;
	/** 游戏渠道标识 标识统计的渠道 */
	private String KP_Channel;
	/** SDK接口返回字段参数 默认传2 */
	private String Param;
	/** 密钥 */
	private String SecretKey;
	/** 横竖屏 1、竖屏 其他横屏 需要和SDK对接人核实 */
	private int ScreenType;
	/** 是否竖屏 */
	private boolean FullScreen;
	/** 是否切换账号 */
	private boolean SwitchAccount;
	/** 客户端版本 */
	private String AppVersion;
	/** 界面上应用程序名称 应用id,请联系技术人员获取 */
	private String AppKey;

	public String getAppId()
	{
		return AppId;
	}

	public String getAppKey()
	{
		return AppKey;
	}

	public String getAppVersion()
	{
		return AppVersion;
	}

	public String getChannelKey()
	{
		return ChannelKey;
	}

	public String getGameId()
	{
		return GameId;
	}

	public String getGameName()
	{
		return GameName;
	}

	public String getKP_Channel()
	{
		return KP_Channel;
	}

	/**
	 * Nothing here assigns the default 2 from the field comment, so Param reads null until
	 * setParam runs.
	 */
	public String getParam()
	{
		return Param;
	}

	/**
	 * By the field comment, 1 means portrait and any other value landscape; an unset ScreenType of
	 * 0 therefore means landscape.
	 */
	public int getScreenType()
	{
		return ScreenType;
	}

	public String getSecretKey()
	{
		return SecretKey;
	}

	public boolean isFullScreen()
	{
		return FullScreen;
	}

	public boolean isSwitchAccount()
	{
		return SwitchAccount;
	}

	public void setAppId(String appId)
	{
		AppId = appId;
	}

	public void setAppKey(String appKey)
	{
		AppKey = appKey;
	}

	public void setAppVersion(String appVersion)
	{
		AppVersion = appVersion;
	}

	public void setChannelKey(String channelKey)
	{
		ChannelKey = channelKey;
	}

	public void setFullScreen(boolean fullScreen)
	{
		FullScreen = fullScreen;
	}

	public void setGameId(String gameId)
	{
		GameId = gameId;
	}

	public void setGameName(String gameName)
	{
		GameName = gameName;
	}

	public void setKP_Channel(String kP_Channel)
	{
		KP_Channel = kP_Channel;
	}

	public void setParam(String param)
	{
		Param = param;
	}

	public void setScreenType(int screenType)
	{
		ScreenType = screenType;
	}

	public void setSecretKey(String secretKey)
	{
		SecretKey = secretKey;
	}

	public void setSwitchAccount(boolean switchAccount)
	{
		SwitchAccount = switchAccount;
	}

}
