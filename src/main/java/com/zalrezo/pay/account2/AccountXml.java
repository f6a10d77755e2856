/*
 * Stores login records in one XML file as User elements under a root element. Each element carries
 * an account, a password, a tel/name flag ("1" or "0") and an &-separated list of package names
 * that used it. The file lives under external storage when it is mounted, otherwise under the
 * download cache directory, and each method builds that path itself. Reads go through
 * loadAccountRecords, which creates an empty root file when none exists and parses with a pull
 * parser; writes parse the whole file with DOM, change it and write it all back. addAccountRecord
 * and copyAccountRecord first call removeAccountRecord, so the file exists before they parse it,
 * and they carry the removed record's package list over to the new one.
 */
package com.zalrezo.pay.account2;

import android.text.TextUtils;

import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.model.response.LoginResult;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 帐号信息及用户信息数据管理
 * 
 */
public class AccountXml {

	/**
	 * Re-adds account as the newest User element marked with the current package. The old
	 * element's package list has PackageName stripped and then appended at the end. Example with
	 * PackageName "cur": old list "p1&cur" becomes "p1", giving "p1&cur"; with no old record the
	 * list is "cur".
	 */
	public static void addAccountRecord(String type, String account,
			String pwd) {	
	
		//确保用户不存在多包记录
		String beRemovedPackage=removeAccountRecord(type, account);
		// Strips PackageName together with a neighbouring separator, covering the name in the
		// middle or at the end, at the start, or standing alone.
		beRemovedPackage=beRemovedPackage.replaceAll("&"+PayConstants.PackageName, "").replaceAll(PayConstants.PackageName+"&","").replaceAll(PayConstants.PackageName, "");
		
		String newValue = TextUtils.isEmpty(beRemovedPackage) ? PayConstants.PackageName : beRemovedPackage+"&"+PayConstants.PackageName;
	
		try {
		
			String fileName = "";
			// Every method here repeats this path choice, so reads and writes reach the same file
			// only while all copies agree.
			boolean canSaveToSDCard = android.os.Environment
					.getExternalStorageState().equals(
							android.os.Environment.MEDIA_MOUNTED);
			if (canSaveToSDCard) {
				fileName = android.os.Environment.getExternalStorageDirectory()
						.toString()
						+ File.separator
						+ PayConstants.KP_FOLDER_PATH
						+ PayConstants.KP_DB_PATH;
			} else {

				fileName = android.os.Environment
						.getDownloadCacheDirectory().toString()
						+ File.separator
						+ PayConstants.KP_FOLDER_PATH
						+ PayConstants.KP_LOG_PATH;	
			}
			File file = new File(fileName+PayConstants.ACCOUNT_TABLE_NAME);
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			// parse needs the file to exist; if it was missing, loadAccountRecords created it
			// during the removeAccountRecord call above.
			Document document = builder.parse(file);
			Element user = document.createElement("User");
			Attr attrAccount = document.createAttribute("account");
			attrAccount.setValue(account);
			Attr attrPasswd = document.createAttribute("passwd");
			attrPasswd.setValue(pwd);
			Attr attrTel = document.createAttribute("isTel");
			Attr attrbeRemovedPackage = document.createAttribute("lastLoginPackageArr");
			attrbeRemovedPackage.setValue(newValue);
			if (type.equals("login_from_tel")) {
				attrTel.setValue("1");
			} else {
				attrTel.setValue("0");
			}

			// loadAccountRecords reads attributes by position 0 to 3 and expects this order:
			// account, passwd, isTel, lastLoginPackageArr.
			user.setAttributeNode(attrAccount);
			user.setAttributeNode(attrPasswd);
			user.setAttributeNode(attrTel);
			user.setAttributeNode(attrbeRemovedPackage);
			// Appended last, so the newest record is the last User element, and the find methods
			// reach it first.
			document.getDocumentElement().appendChild(user);

			TransformerFactory tfactory = TransformerFactory.newInstance();
			Transformer transformer = tfactory.newTransformer();
			DOMSource source = new DOMSource(document);
				
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");	
			transformer.setOutputProperty(OutputKeys.INDENT,"no");	
			// Overwrites the whole file with the updated document.
			PrintWriter pw = new PrintWriter(fileName + PayConstants.ACCOUNT_TABLE_NAME, "UTF-8");
		
			StreamResult result = new StreamResult(pw);

			transformer.transform(source, result);
			pw.close();
			

		} catch (Exception e) {
			// Failures are only logged; the caller gets no signal, and the old record may already
			// have been removed by the call above.
			e.printStackTrace();
			LogUtil.e(e.getMessage());
		}

	}
	
	/**
	 * Deletes the first User element matching both account and type and returns its
	 * lastLoginPackageArr, or "" when nothing matches; only "login_from_tel" and "login_from_name"
	 * can match.
	 */
	public static String removeAccountRecord(String type,String account) {
		String accountType=type;
		// This check goes through loadAccountRecords, which also creates the file when it is
		// missing, so the parse below finds a file.
		if(!hasAccountOfType(account,accountType)) return "";
		String beRemovedPackage = "";
		// 找到那个需要被remove的account node
		try {
		
			String fileName = "";
			boolean canSaveToSDCard = android.os.Environment
					.getExternalStorageState().equals(
							android.os.Environment.MEDIA_MOUNTED);
			if (canSaveToSDCard) {
				fileName = android.os.Environment.getExternalStorageDirectory()
						.toString()
						+ File.separator
						+ PayConstants.KP_FOLDER_PATH
						+ PayConstants.KP_DB_PATH;
			} else {

				fileName = android.os.Environment
						.getDownloadCacheDirectory().toString()
						+ File.separator
						+ PayConstants.KP_FOLDER_PATH
						+ PayConstants.KP_LOG_PATH;	
			}
			File file = new File(fileName+PayConstants.ACCOUNT_TABLE_NAME);
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
		
			Document document = builder.parse(file);
			NodeList nodeList = document.getElementsByTagName("User");
			String name;
			String isTel;
			Element element;
			
			for (int k = 0; k < nodeList.getLength(); k++) {
				element = (Element) nodeList.item(k);	
				name = element.getAttribute("account");
				isTel = element.getAttribute("isTel");
				//条件1，类型相符。 条件2 账号相符
				if(((accountType.equals("login_from_tel")&&isTel.equals("1"))||(accountType.equals("login_from_name")&&isTel.equals("0")))&&name.equals(account)){
					beRemovedPackage = element.getAttribute("lastLoginPackageArr");
					// The file is written inside the loop only once, because the method returns
					// right after; any later duplicate elements are left in place.
					element.getParentNode().removeChild(element);	
				
					TransformerFactory tfactory = TransformerFactory.newInstance();
				
					Transformer transformer = tfactory.newTransformer();
					DOMSource source = new DOMSource(document);
					transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
					transformer.setOutputProperty(OutputKeys.INDENT,"no");
					PrintWriter pw = new PrintWriter(fileName + PayConstants.ACCOUNT_TABLE_NAME, "UTF-8");
					StreamResult result = new StreamResult(pw);
					transformer.transform(source, result);	
					pw.close();
					return beRemovedPackage;
				}
			}			
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(e.getMessage());
		}
		// Reached with "" when nothing matched, or with the package list if writing failed after
		// it was read.
		return beRemovedPackage;
	}
	
	//tel
	public static String getTelAccountList() {
		ArrayList<LoginResult> users = loadAccountRecords();
		if (users == null || users.size() == 0) {
			return "";
		}
		StringBuffer accountList = new StringBuffer();
		// Each tel account is followed by "&", so tel accounts a and b give "a&b&".
		for (int i = 0; i < users.size(); i++) {
			if (users.get(i).isTelLogin() == true) {
				accountList.append(users.get(i).getAccount()).append("&");
			}
	
		}
	
		// subSequence over the full length returns the whole buffer, trailing "&" included, or ""
		// when there are no tel accounts.
		return  accountList.subSequence(0, accountList.length()).toString();
	}
	
	
	
	//name
	public static String getNameAccountList() {
		ArrayList<LoginResult> users = loadAccountRecords();
		if (users == null || users.size() == 0) {
			return "";
		}
		StringBuffer accountList = new StringBuffer();
		for (int i = 0; i < users.size(); i++) {
			if (users.get(i).isTelLogin() == false) {
				accountList.append(users.get(i).getAccount()).append("&");
			}
		
		}
		
		// Same form as getTelAccountList, listing name accounts, e.g. "x&y&".
		return  accountList.subSequence(0, accountList.length()).toString();
	}
	
	
	//name
		public static String findNameAccountForPackage() {		
			// Returns "" with no records, null when there is no name account, and otherwise a name
			// account.
			ArrayList<LoginResult> users = loadAccountRecords();
			if (users == null || users.size() == 0) {
				return "";
			}
			int i = users.size() - 1;
			String destinateAccount = null;
			// Scans newest first, and the first name account whose package list contains the
			// current PackageName wins; indexOf is a plain substring test.
			for (; i >= 0; i--) {
				if (users.get(i).isTelLogin() == false && users.get(i).getLastLoginPackageArr().indexOf(PayConstants.PackageName) != -1) {
					destinateAccount = users.get(i).getAccount();
					return destinateAccount;

				}
				// use the first user as a default auto logined user;
				if (TextUtils.isEmpty(destinateAccount) && users.get(i).isTelLogin() == false) {
					// Otherwise the first name account met in this reverse scan, which is the
					// newest in the file, is kept as the fallback.
					destinateAccount = users.get(i).getAccount();
				}
			}
			return destinateAccount;
		}
	
	
	//tel
	public static String findTelAccountForPackage() {		
		// Same search as findNameAccountForPackage, over tel accounts: "" with no records, null
		// with no tel account.
		ArrayList<LoginResult> users = loadAccountRecords();
		if (users == null || users.size() == 0) {
			return "";
		}
		int i = users.size() - 1;
		String destinateAccount = null;
		for (; i >= 0; i--) {
			if (users.get(i).isTelLogin() == true && users.get(i).getLastLoginPackageArr().indexOf(PayConstants.PackageName) != -1) {
				destinateAccount = users.get(i).getAccount();
				return destinateAccount;

			}
			// use the first user as a default auto logined user;
			if (TextUtils.isEmpty(destinateAccount) && users.get(i).isTelLogin() == true) {
				destinateAccount = users.get(i).getAccount();
			}
		}
		return destinateAccount;
	}
	
	
	public static boolean hasAccountRecords() {
		ArrayList<LoginResult> users = loadAccountRecords();
		// A null from loadAccountRecords (file just created or unreadable) counts as no records.
		return !(users == null || users.size() == 0);
	}
	
	/**
	 * 是否是电话
	 * 
	 * @return
	 */
	public static boolean isLastLoginTel() {
		ArrayList<LoginResult> users = loadAccountRecords();
		CLog.d("autologin","\u83b7\u53d6\u5f53\u524d\u7f13\u5b58\u767b\u5f55\u7528\u6237:"+users);
		
		if (users == null || users.size() == 0) {
			return true;
		}
		// The newest record listing the current package decides; with no records or no such record
		// the answer is true, matching the tel default.
		int i = users.size() - 1;
		for (; i >= 0; i--) {
			if (users.get(i).getLastLoginPackageArr().indexOf(PayConstants.PackageName) != -1) {
				return users.get(i).isTelLogin();
			}
		}

		return true;
	}
	
	
	//tel
	public static String getTelPassword(String account) {
		ArrayList<LoginResult> users = loadAccountRecords();
		if (users == null || users.size() == 0) {
			return "";
		}

		// Returns the first match in file order; "" when no tel record has this account.
		for (LoginResult user : users) {
			if (user.getAccount().equals(account) && user.isTelLogin()==true) {
				return user.getPassword();
			}
		}

		return "";
	}
	
	
	//name
public static String getNamePassword(String account) {
	ArrayList<LoginResult> users = loadAccountRecords();
	if (users == null || users.size() == 0) {
		// Unlike getTelPassword, absence is reported as null.
		return null;
	}

	for (LoginResult user : users) {
		if (user.getAccount().equals(account)  && user.isTelLogin()==false) {
			return user.getPassword();
		}
	}

	return null;
}

	/**
	 * Returns null when the file was missing (it is created here) or on failure before parsing
	 * starts; otherwise it returns a list in file order, possibly empty.
	 */
	public static ArrayList<LoginResult> loadAccountRecords() {
		ArrayList<LoginResult> users = null;
		LoginResult user = null;
		FileInputStream inStream = null;
		try {
		
			String fileName = "";
			boolean canSaveToSDCard = android.os.Environment
					.getExternalStorageState().equals(
							android.os.Environment.MEDIA_MOUNTED);
			if (canSaveToSDCard) {
				fileName = android.os.Environment.getExternalStorageDirectory()
						.toString()
						+ File.separator
						+ PayConstants.KP_FOLDER_PATH
						+ PayConstants.KP_DB_PATH;
			} else {

				fileName = android.os.Environment
						.getDownloadCacheDirectory().toString()
						+ File.separator
						+ PayConstants.KP_FOLDER_PATH
						+ PayConstants.KP_LOG_PATH;
			}
			File file = new File(fileName+PayConstants.ACCOUNT_TABLE_NAME);
			// A missing file is created with an empty root element so that later DOM parses of it
			// succeed.
			if (!file.exists()) {//不存在就新建并返回null
				File dir = new File(fileName);
				if (!dir.exists()) {

					dir.mkdirs();
				}
				if (!file.exists()) {

					DocumentBuilderFactory factory = DocumentBuilderFactory
							.newInstance();
					DocumentBuilder builder = factory.newDocumentBuilder();
					Document document = builder.newDocument();
					Element root = document.createElement("root");
					document.appendChild(root);
					TransformerFactory tfactory = TransformerFactory.newInstance();
					Transformer transformer = tfactory.newTransformer();
					DOMSource source = new DOMSource(document);
					transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
					transformer.setOutputProperty(OutputKeys.INDENT,"no");
					PrintWriter pw = new PrintWriter(fileName + PayConstants.ACCOUNT_TABLE_NAME, "UTF-8");
					StreamResult result = new StreamResult(pw);
					transformer.transform(source, result);	
					pw.close();
				}
				// 文件或目录不存在
				return null;
			} else {				
				inStream = new FileInputStream(file);			
			}
			XmlPullParserFactory pullFactory = XmlPullParserFactory
					.newInstance();
			XmlPullParser xmlParser = pullFactory.newPullParser();
			xmlParser.setInput(inStream, "UTF-8");
			int event = xmlParser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					// The list is created at START_DOCUMENT, so a failure before that event leaves
					// users null.
					users = new ArrayList<LoginResult>();
					break;
				case XmlPullParser.START_TAG:
					if ("User".equals(xmlParser.getName())) {
						user = new LoginResult();
						// Attributes are taken by position, relying on the order in which
						// addAccountRecord and copyAccountRecord set them.
						user.setAccount(xmlParser.getAttributeValue(0));
						user.setPassword(xmlParser.getAttributeValue(1));						
						// Any isTel value other than "1" means a name account.
						user.setTelLogin(xmlParser.getAttributeValue(2).equals("1") ? true : false);
						user.setLastLoginPackageArr(xmlParser.getAttributeValue(3));
						
					}
					break;
				case XmlPullParser.END_TAG:
					if ("User".equals(xmlParser.getName())) {
						// Only completed User elements are added; if parsing fails midway, the
						// records finished so far are returned.
						users.add(user);
						user = null;
					}
					break;
				}
				event = xmlParser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(e.getMessage());
		} finally {
			// The stream is closed on every path, including after a parse failure.
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return users;
	}
	
	// account_type:name or tel
	public static boolean hasAccountOfType(String account,String type) {
		// type must be exactly "login_from_tel" or "login_from_name"; any other value never
		// matches.
		ArrayList<LoginResult> users = loadAccountRecords();
		if (users == null || users.size() == 0)
			return false;
		boolean conditionTel;
		boolean conditionName;
		for(LoginResult user:users){
			conditionTel=type.equals("login_from_tel")&&user.isTelLogin();
			conditionName=type.equals("login_from_name")&&!user.isTelLogin();
			if(user.getAccount().equals(account)&&(conditionTel||conditionName))return true;
		}		
	

		return false;
	}

	
	/**
	 * Like addAccountRecord, but the current PackageName is added only when withPackageName is
	 * true. When it is false the new element's list is "", whatever the removed element held.
	 * Example: old "p1&cur" gives "p1&cur" with true and "" with false.
	 */
	public static void copyAccountRecord(String type, String account,
			String pwd,boolean withPackageName) {	
		LogUtil.d("","copyAccount:"+type+","+account+","+PayConstants.PackageName);
		//原游戏包记录如果存在，必须被移除。
		String beRemovedPackage=removeAccountRecord(type, account);
		beRemovedPackage=beRemovedPackage.replaceAll("&"+PayConstants.PackageName, "").replaceAll(PayConstants.PackageName+"&","").replaceAll(PayConstants.PackageName, "");		
		//看是否加入本游戏生效
		String newValue="";
		if(TextUtils.isEmpty(beRemovedPackage)){
			if(withPackageName)newValue=PayConstants.PackageName;
		}else{
			if(withPackageName)newValue=beRemovedPackage+"&"+PayConstants.PackageName;
		}
		 

		try {
		
			String fileName = "";
			boolean canSaveToSDCard = android.os.Environment
					.getExternalStorageState().equals(
							android.os.Environment.MEDIA_MOUNTED);
			if (canSaveToSDCard) {
				fileName = android.os.Environment.getExternalStorageDirectory()
						.toString()
						+ File.separator
						+ PayConstants.KP_FOLDER_PATH
						+ PayConstants.KP_DB_PATH;
			} else {

				fileName = android.os.Environment
						.getDownloadCacheDirectory().toString()
						+ File.separator
						+ PayConstants.KP_FOLDER_PATH
						+ PayConstants.KP_LOG_PATH;	
			}
			File file = new File(fileName+PayConstants.ACCOUNT_TABLE_NAME);
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(file);
			Element user = document.createElement("User");
			Attr attrAccount = document.createAttribute("account");
			attrAccount.setValue(account);
			Attr attrPasswd = document.createAttribute("passwd");
			attrPasswd.setValue(pwd);
			Attr attrTel = document.createAttribute("isTel");
			Attr attrbeRemovedPackage = document.createAttribute("lastLoginPackageArr");
			attrbeRemovedPackage.setValue(newValue);
			if (type.equals("login_from_tel")) {
				attrTel.setValue("1");
			} else {
				attrTel.setValue("0");
			}

			user.setAttributeNode(attrAccount);
			user.setAttributeNode(attrPasswd);
			user.setAttributeNode(attrTel);
			user.setAttributeNode(attrbeRemovedPackage);
			// Added as the newest element, so the find methods see it first.
			document.getDocumentElement().appendChild(user);

			TransformerFactory tfactory = TransformerFactory.newInstance();
			Transformer transformer = tfactory.newTransformer();
			DOMSource source = new DOMSource(document);
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");					
			transformer.setOutputProperty(OutputKeys.INDENT,"no");			
			// Overwrites the whole file with the updated document.
			PrintWriter pw = new PrintWriter(fileName + PayConstants.ACCOUNT_TABLE_NAME, "UTF-8");
			StreamResult result = new StreamResult(pw);
			transformer.transform(source, result);
			pw.close();
		
		

		} catch (Exception e) {
			// Failures are only logged; the removal done above may already have been written.
			e.printStackTrace();
			LogUtil.e(e.getMessage());
		}

	}




	
}
