/*
 * Uploads a log file to the upload URL in pages. doRequest reads the file line by line and, each
 * time its buffer passes 10000 characters, hands the text to sendOnePage, which URL-encodes it
 * into nosignParam, bumps the page counter and posts the parameters built by getPostParams. The
 * constructor puts the fields that stay fixed for the whole upload (device, log type, a random
 * logid) into signParam once; each page changes only pageid and logs. getSign hashes the sorted
 * signParam values, the length of the logs value and a signing key with MD5. Crash uploads also
 * carry the file's second line as eventno.
 */
package com.beltato.log.net;

import com.beltato.log.LogUtil;
import com.beltato.log.MD5Util;
import com.beltato.log.csl.LogConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UploadRequest extends BaseRequest {
    public static final String LOG_TYPE_CRASH = "2000";
    public static final String LOG_TYPE_NORMAL = "1000";
    public static final int MAXCOUNT = 10000;
    private File logFile;
    /**
     * Number of pages sent so far; sendOnePage increments it before use, so the first page goes
     * out with pageid 1.
     */
    private int logpage = 0;
    /**
     * One random id per request object, sent with every page so all pages of one file share it.
     */
    private String logid = UUID.randomUUID().toString();

    public UploadRequest(File logFile, String logtype) {
        this.logFile = logFile;
        this.signParam.put("logguid", LogConstants.LOG_GUID);
        this.signParam.put("isenc", LogConstants.SWITCH_ENCRYPT_NET ? "1" : "0");
        this.signParam.put("imei", LogConstants.LOG_IMEI_SELF);
        this.signParam.put("devicetype", "android");
        this.signParam.put("logtype", logtype);
        this.signParam.put("logid", this.logid);
        // Only crash uploads get eventno, so for normal logs that key is absent from signParam and
        // from the signature.
        if (LOG_TYPE_CRASH.equals(logtype)) {
            setCrashParam(this.signParam, this.logFile);
        }
        setUrl(LogConstants.URL_UPLOAD);
    }

    /** Returns the second line of the crash log file, or null if it cannot be read. */
    public static String getCrashTitle(File fileName) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(fileName));
            // Skips the first line; the second readLine yields null when the file has fewer than
            // two lines.
            reader.readLine();
            return reader.readLine();
        } catch (Exception e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static void setCrashParam(Map<String, String> params, File logFile) {
        try {
            // If the title is null and the map accepts it, getSign later renders that value as the
            // text "null".
            params.put("eventno", getCrashTitle(logFile));
        } catch (Exception e) {
        }
    }

    public static String openFileToString(String fileName) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(fileName));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Every line, the last included, gets a '\n', so a file without a trailing newline
                // gains one.
                sb.append(line + '\n');
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public boolean doRequest() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(this.logFile.getAbsolutePath()));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line + '\n');
                // The check runs after appending, so each full page exceeds 10000 characters and a
                // single long line is never split; with 3000-character lines (3001 with newline) a
                // page is sent after the fourth line, at 12004 characters.
                if (sb.length() > 10000) {
                    // Logs page + 1 because sendOnePage has not yet incremented the counter.
                    LogUtil.utilLog("文件超长, 发送 page:" + (this.logpage + 1));
                    sendOnePage(sb.toString());
                    sb = new StringBuilder();
                }
            }
            // Sends the remainder; an empty file sends no page at all yet still returns true.
            if (sb.length() > 0) {
                LogUtil.utilLog("发送末页page:" + this.logpage);
                sendOnePage(sb.toString());
            }
            return true;
        } catch (Exception e2) {
            LogUtil.utilLog("上报文件错误:" + e2.getMessage());
            // Any read or send exception ends the upload here, while pages posted earlier stay
            // sent.
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e4) {
                }
            }
        }
    }

    private String sendOnePage(String onePageContent) throws Exception {
        this.logpage++;
        try {
            // Encoded as UTF-8; if that charset were unsupported, the raw text is stored instead.
            this.nosignParam.put("logs", URLEncoder.encode(onePageContent, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            this.nosignParam.put("logs", onePageContent);
        }
        // pageid goes into signParam, so each page's signature differs by its page number.
        this.signParam.put("pageid", "" + this.logpage);
        HashMap params = getPostParams();
        LogUtil.utilLog("开始发送日志:" + this.logid + "->page:" + this.logpage);
        LogUtil.utilLog(this.url + "\n上报参数:" + params);
        // The server reply is returned, but doRequest ignores it, so its result reflects only
        // exceptions.
        String ret = NetUtil.getNetUtil().getNetCallBack().doPost(getUrl(), params);
        LogUtil.utilLog(this.logFile.getAbsolutePath() + "->发送结果:" + ret);
        System.gc();
        return ret;
    }

    @Override
    public String getSign() {
        LogUtil.utilLog("开始计算sign:");
        List<String> keyList = new ArrayList(this.signParam.keySet());
        // logs lives in nosignParam, so its key is added by hand to take its sorted place among
        // the signed keys.
        keyList.add("logs");
        Collections.sort(keyList);
        StringBuilder contentBuilder = new StringBuilder();
        for (String key : keyList) {
            if ("logs".equals(key)) {
                // Only the length of the encoded logs text is signed; a page whose encoded form is
                // 15000 characters contributes the text 15000, with no separator between values.
                contentBuilder.append("" + ((String) this.nosignParam.get(key)).length());
                LogUtil.utilLog(key + "->" + ((String) this.nosignParam.get(key)).length());
            } else {
                contentBuilder.append("" + ((String) this.signParam.get(key)));
                LogUtil.utilLog(key + "->" + ((String) this.signParam.get(key)));
            }
        }
        // The signing key goes last, after all values in key order.
        contentBuilder.append(LogConstants.LOG_SIGNKEY);
        LogUtil.utilLog("计算结果sign:" + MD5Util.MD5(contentBuilder.toString()));
        return MD5Util.MD5(contentBuilder.toString());
    }
}
