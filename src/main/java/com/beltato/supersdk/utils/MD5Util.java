/*
 * Computes MD5 digests as hex text for a string or a file, and checks a file against an expected
 * digest. MD5 and getFileMd5 give lowercase hex, while byteArrayToHex, and so getMd5ByFile, give
 * uppercase; checkFileMd5 lowercases both sides. Failures come back as null, an empty string or
 * false, except the FileNotFoundException that getMd5ByFile declares.
 */
package com.beltato.supersdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * md5计算
     */
    public static final String MD5(String s) {
        if (s == null) {
            return null;
        } else {
            char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                    '9', 'a', 'b', 'c', 'd', 'e', 'f'};

            try {
                // getBytes() uses the platform default charset, so the same text can hash
                // differently where that default differs.
                byte[] strTemp = s.getBytes();
                MessageDigest mdTemp = MessageDigest.getInstance("MD5");
                mdTemp.update(strTemp);
                byte md[] = mdTemp.digest();
                int j = md.length;
                char str[] = new char[j * 2];
                int k = 0;
                for (int i = 0; i < j; i++) {
                    byte byte0 = md[i];
                    // Sign extension makes the mask necessary: byte 0xAB becomes 0xFFFFFFAB,
                    // shifts to 0x0FFFFFFA and masks to 0xA, giving 'a' and then 'b'.
                    str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                    str[k++] = hexDigits[byte0 & 0xf];
                }
                return new String(str);
            } catch (Exception e) {
                return null;
            }
        }
    }
    
    /**
     * Writes two uppercase hex characters per byte; a null array throws NullPointerException.
     */
    public static String byteArrayToHex(byte[] byteArray) {
   	 // 首先初始化一个字符数组，用来存放每个16进制字符
           char[] hexDigits = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F' };
           // new一个字符数组，这个就是用来组成结果字符串的（解释一下：一个byte是八位二进制，也就是2位十六进制字符（2的8次方等于16的2次方））
           char[] resultCharArray =new char[byteArray.length * 2];
           // 遍历字节数组，通过位运算（位运算效率高），转换成字符放到字符数组中去
           int index = 0;
           for (byte b : byteArray) 
           {
                resultCharArray[index++] = hexDigits[b>>> 4 & 0xf];
                resultCharArray[index++] = hexDigits[b& 0xf];
           }

          // 字符数组组合成字符串返回
           return new String(resultCharArray);
   }
    /**
	 * md5校验
	 * 
	 * @return true：MD5验证成功
	 */
	public static boolean checkFileMd5(File filePath, String sMD5) {
		try {
			// A null from getMd5ByFile makes toLowerCase throw; the catch turns that, a null sMD5
			// or a missing file into false.
			String md5hash = (getMd5ByFile(filePath)).toLowerCase();
			return sMD5.toLowerCase().equals(md5hash);
		} catch (Exception e) {
			return false;
		}
	}

	/***************************************************************************
	 * 取得文件的Md5 。32位十六进制数
	 * 
	 * @return 取得文件的Md5 。32位十六进制数
	 */
	public static String getFileMd5(File file) {

		MessageDigest messageDigest = null;
		RandomAccessFile in = null;

		try {
			messageDigest = MessageDigest.getInstance("MD5");

			if (null == file) {
				return "";
			}

			if (!file.exists()) {
				return "";
			}

			in = new RandomAccessFile(file, "r");
			byte[] buffer = new byte[10 * 1024 * 1024];
			int i = 0;
			while ((i = in.read(buffer)) != -1) {
				messageDigest.update(buffer, 0, i);
			}
			
			// toString(16) drops leading zeros, so a digest starting with byte 0x0f gives 31
			// characters and the loop below pads it back to 32.
			BigInteger bigInt = new BigInteger(1, messageDigest.digest());
			String md5 = bigInt.toString(16);

			while (32 > md5.length()) {
				md5 = "0" + md5;
			}
			return md5;
		} catch (NoSuchAlgorithmException e) {
			return "";
		} catch (FileNotFoundException e) {
			return "";
		} catch (IOException e) {
			return "";
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

	}
	
	
	public static String getMd5ByFile(File file) throws FileNotFoundException {
		String value = null;
		// The stream is opened outside the try, so a missing file throws FileNotFoundException to
		// the caller instead of returning null.
		FileInputStream in = new FileInputStream(file);
		try {
			// The whole file is mapped as one region; any failure here, such as a file too large
			// for one mapping, leaves value null.
			MappedByteBuffer byteBuffer = in.getChannel().map(
					FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(byteBuffer);
			value = byteArrayToHex(messageDigest.digest());
		} catch (Exception e) {
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
		
				}
			}
		}
		return value;
	}
}
