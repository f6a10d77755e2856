/*
 * Holds one anti-addiction result: a return code, an event flag, an error code, a prompt type with
 * its title, content, modal and url, and a rule identifier. It is passed to listener callbacks and
 * to reportAntiAddictExecute. The field defaults mark an unfilled result: ret 1 equals RET_FAIL,
 * flag and errorCode are -1, and type 0 equals TYPE_UNDEFINED.
 */
package com.beltato.dkpplugin.ysdk;

/**
 * 游戏内防沉迷返回码和提示信息。
 *
 */
public class YSDKAntiAddictRet {
    /**
     * 防沉迷返回码，ret=0即成功
     */
    public int ret = 1;
    // 防沉迷事件操作返回码
    public int flag = -1;
    /**
     * 防沉迷错误信息提示
     */
    public String msg = "";
    /**
     * 错误码
     */
    public int errorCode = -1;
    /**
     * 返回码：0-成功，1-异常
     */
    public static final int RET_SUCC = 0;
    /**
     * Equals the default of ret, so a newly built instance reads as a failure until ret is set to
     * RET_SUCC.
     */
    public static final int RET_FAIL = 1;

    /**
     * 游戏内提示类型
     */
    public static final int TYPE_UNDEFINED = 0;
    public static final int TYPE_TIPS = 1;// 提示信息
    public static final int TYPE_LOGOUT = 2;// 需登出游戏重新登录
    public static final int TYPE_OPEN_URL = 3;// 弹出url页面
    /**
     * The default 0 equals TYPE_UNDEFINED, so callers switching on type should handle that case.
     */
    public int type = 0;// 游戏提示类型

    /**
     * 提示信息标题
     */
    public String title;

    /**
     * 提示信息内容
     */
    public String content;

    public int modal = 0;

    public String url = null;

    /**
     * 限制规则标识，取值见RULE_*常量
     */
    public String ruleFamily;

    //注册未成年-需要实名认证
    public static final String RULE_REGISTER_REAL_NAME = "xg_smrz";
    // 夜间不能玩游戏
    public static final String RULE_NIGHT_NO_PLAY = "xg_alltime_noplaytime";
    // 工作日不能玩游戏
    public static final String RULE_WORK_NO_PLAY = "xg_work_noplay";
    // 工作日防沉迷提示
    public static final String RULE_WORK_TIP = "xg_work_tip";
    //节假日防沉迷提示
    public static final String RULE_HOLIDAY_TIP = "xg_holiday_tip";
    //节假日不能玩游戏
    public static final String RULE_HOLIDAY_NO_PLAY = "xg_holiday_noplay";


    /**
     * The two trace values can be reached only through their setters and getters, and they stay
     * null until set.
     */
    private String traceId;
    private String traceRuleName;


    /**
     * Leaves every field at its declared default.
     */
    public YSDKAntiAddictRet() {
        super();
    }

    /**
     * 设置追踪id
     *
     * @param traceId 追踪id
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }


    /**
     * 设置账号限制规则
     *
     * @param traceRuleName 账号限制规则
     */
    public void setTraceRuleName(String traceRuleName) {
        this.traceRuleName = traceRuleName;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTraceRuleName() {
        return traceRuleName;
    }
}
