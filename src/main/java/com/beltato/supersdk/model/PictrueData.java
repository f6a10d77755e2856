/*
 * Process-wide list of PhotoModel entries with lookups by path or id, removal by id, and a
 * rotating "next" pick. getJsonFromPictrueData turns the list into JSON with Gson, skipping every
 * field marked @MyExclus, so only imagebase and imageid are written. premierid records the id last
 * handed out by getNextPhotoModel and is shared by later calls.
 */
package com.beltato.supersdk.model;

import android.graphics.Bitmap;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PictrueData {

	private String premierid;
	private static PictrueData pictrueData;

	public static PictrueData getInstance() {
		if (pictrueData == null) {
			pictrueData = new PictrueData();
		}
		return pictrueData;
	}

	public void add(PhotoModel p) {
		lists.add(p);
	}

	public void clear() {
		lists.clear();
	}

	/**
	 * Every model in the list must have a non-null imagepath, since each one is compared with
	 * equals. The search stops at the first match.
	 */
	public boolean contains(String imagePath) {
		boolean flag = false;
		for (PhotoModel mp : lists) {
			if (mp.getImagepath().equals(imagePath)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * Gson omits null fields by default. A model with imagebase "x" and imageid "1" therefore
	 * gives [{"imagebase":"x","imageid":"1"}].
	 */
	public String getJsonFromPictrueData() {
		Gson gson = new GsonBuilder().setExclusionStrategies(
				new MyExclusionStrategy()).create();
		String jsonstr = gson.toJson(lists);
		return jsonstr;
	}

	public class MyExclusionStrategy implements ExclusionStrategy {

		@Override
		public boolean shouldSkipField(FieldAttributes f) {
			return f.getAnnotation(MyExclus.class) != null;
		}

		@Override
		public boolean shouldSkipClass(Class<?> clzz) {
			return false;
		}

	}

	List<PhotoModel> lists = new ArrayList<PhotoModel>();

	public List<PhotoModel> getLists() {
		return lists;
	}

	/**
	 * Returns the first model whose id differs from premierid and stores that id. For ids [A, B]
	 * starting from null, calls return A, then B, then A again; for [A] alone they return A and
	 * then null.
	 */
	public PhotoModel getNextPhotoModel() {
		for (PhotoModel mp : lists) {
			if (!mp.getImageid().equals(premierid)) {
				setPremierid(mp.getImageid());
				return mp;
			}
		}
		return null;
	}

	public PhotoModel getPhotoModel(String imageid) {
		PhotoModel result = null;
		for (PhotoModel mp : lists) {
			if (mp.getImageid().equals(imageid)) {
				result = mp;
				break;
			}
		}
		return result;
	}

	public String getPremierid() {
		return premierid;
	}

	/**
	 * Removes every entry with that id, not just the first, and the iterator's remove keeps the
	 * loop valid while it deletes.
	 */
	public void remove(String premierid) {
		Iterator<PhotoModel> it = lists.iterator();
		while (it.hasNext()) {
			PhotoModel mp = it.next();
			if (mp.getImageid().equals(premierid)) {
				it.remove();
			}

		}
	}

	public void setPremierid(String premierid) {
		this.premierid = premierid;
	}

	/**
	 * Fields are package-private and read directly by Gson. Only the two unannotated fields reach
	 * the JSON; the path, name, extension and both bitmaps stay local.
	 */
	public static class PhotoModel {
		String imagebase;// 图片的base64压缩数据
		String imageid;
		@MyExclus
		String imageExtension;
		@MyExclus
		String imagename;
		@MyExclus
		String imagepath;
		@MyExclus
		Bitmap bitmap;
		@MyExclus
		Bitmap originalImg;// 原图片

		public Bitmap getBitmap() {
			return bitmap;
		}

		public String getImageExtension() {
			return imageExtension;
		}

		public String getImagebase() {
			return imagebase;
		}

		public String getImageid() {
			return imageid;
		}

		public String getImagename() {
			return imagename;
		}

		public String getImagepath() {
			return imagepath;
		}

		public Bitmap getOriginalImg() {
			return originalImg;
		}

		public void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public void setImageExtension(String imageExtension) {
			this.imageExtension = imageExtension;
		}

		public void setImagebase(String imagebase) {
			this.imagebase = imagebase;
		}

		public void setImageid(String imageid) {
			this.imageid = imageid;
		}

		public void setImagename(String imagename) {
			this.imagename = imagename;
		}

		public void setImagepath(String imagepath) {
			this.imagepath = imagepath;
		}

		public void setOriginalImg(Bitmap originalImg) {
			this.originalImg = originalImg;
		}

	}

	/**
	 * RUNTIME retention is required so that MyExclusionStrategy can find the annotation through
	 * getAnnotation while serializing.
	 */
	@Target(ElementType.FIELD)
	@Retention(RetentionPolicy.RUNTIME)
	public @interface MyExclus {

	}
}
