package com.zalrezo.pay.callback2;

import com.beltato.supersdk.utils.net.NetUtil;

import java.util.HashMap;
import java.util.UUID;

public abstract class BaseTagCallback implements NetUtil.HttpCallback {
	
	public static  HashMap<String ,String> TAG_REQUEST_NEWEST = new HashMap<String, String>();
	public  String tagRequestNow = "";
	public String nowTag = "normal";
	public String classTag = "";
	
	public BaseTagCallback(String classTag){
		this.classTag = classTag;
		this.tagRequestNow = UUID.randomUUID().toString();
		TAG_REQUEST_NEWEST.put(classTag + nowTag ,tagRequestNow );
	}
	
	public boolean checkNewest(){
		if(tagRequestNow==TAG_REQUEST_NEWEST.get(classTag + nowTag)){
			return true;
		}
		else{
			return false;
		}
	}
	
	public BaseTagCallback(String classTag,String tagName){
		this.classTag = classTag;
		this.nowTag = tagName;
		this.tagRequestNow = UUID.randomUUID().toString();
		TAG_REQUEST_NEWEST.put(this.classTag + tagName ,tagRequestNow );
	}
	
	public void  stopRequest(){
		this.tagRequestNow = UUID.randomUUID().toString();
	}
}
