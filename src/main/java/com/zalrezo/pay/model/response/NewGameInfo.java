/*
 * Describes one game entry parsed from a server JSON reply: its name, icon, package name, download
 * link, size, category and community game id. There are plain accessors and no checks.
 */
package com.zalrezo.pay.model.response;

/**
 * 游戏信息 用于json解析 服务器返回
 */
public class NewGameInfo {
	/**
	 * Every field is a String, gamesize included, so any numeric use needs parsing by the caller;
	 * all fields start null.
	 */
	private String gamename;// 游戏名字
	private String gameico;// 游戏图标
	private String packname;// 游戏包名
	private String gameurl;// 游戏下载链接
	private String gamesize;// 游戏大小
	private String gameclass;// 游戏类型 P2P：通讯聊天 Int：系统通信类 Game：游戏
	private String gameid;// 社区 游戏id

	public String getGamename() {
		return gamename;
	}

	public String getGameico() {
		return gameico;
	}

	public String getPackname() {
		return packname;
	}

	public String getGameurl() {
		return gameurl;
	}

	public String getGamesize() {
		return gamesize;
	}

	public String getGameclass() {
		return gameclass;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGamename(String gamename) {
		this.gamename = gamename;
	}

	public void setGameico(String gameico) {
		this.gameico = gameico;
	}

	public void setPackname(String packname) {
		this.packname = packname;
	}

	public void setGameurl(String gameurl) {
		this.gameurl = gameurl;
	}

	public void setGamesize(String gamesize) {
		this.gamesize = gamesize;
	}

	public void setGameclass(String gameclass) {
		this.gameclass = gameclass;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	@Override
    public String toString() {
        // Prints every field quoted, in declaration order; unset fields appear as null.
        return "NewGameInfo{" +
                "gamename='" + gamename + '\'' +
                ", gameico='" + gameico + '\'' +
                ", packname='" + packname + '\'' +
                ", gameurl='" + gameurl + '\'' +
                ", gamesize='" + gamesize + '\'' +
                ", gameclass='" + gameclass + '\'' +
                ", gameid='" + gameid + '\'' +
                '}';
    }
}
