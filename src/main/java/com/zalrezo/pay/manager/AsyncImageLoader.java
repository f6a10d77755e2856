/*
 * Loads bitmaps by URL on one background thread and hands them back to image views through a
 * Handler bound to the thread that built the loader. A cache miss queues an ImageTask, and the
 * view keeps showing a default drawable. The loader thread takes tasks from the queue, decodes
 * them with PicUtil, stores each result as a soft reference and posts the task to the Handler. The
 * Handler then runs the task's callback. Each view is tagged with its requested URL, so a late
 * result only replaces the image if the tag still matches.
 */
package com.zalrezo.pay.manager;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.PicUtil;
import com.zalrezo.pay.widget.CircleImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AsyncImageLoader {
	/**图片缓存，软引用方式，内存不足时可被系统回收*/
	private Map<String, SoftReference<Bitmap>> bitmapCache;
	/**待加载队列*/
	private List<ImageTask> pendingTasks;
	/**异步线程是否正在运行*/
	private boolean running = false;
	
	public AsyncImageLoader()
	{
		// Both maps are wrapped as synchronized because the caller's thread and the loader thread
		// read and write them at the same time.
		bitmapCache = Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());
		pendingTasks = Collections.synchronizedList(new ArrayList<ImageTask>());
		
		// Field initializers, including loaderTask and callbackHandler, run before this body. The
		// thread therefore starts with a non-null Runnable, and the Handler binds to this
		// constructing thread, which must have a Looper.
		running = true;
		new Thread(loaderTask).start();
	}
	
	public void loadImageInto(final CircleImageView imageView, final String imageUrl,
			final Drawable defaultDrawable, boolean is_task_drawable) {
		// The tag is set before the lookup, so a callback still pending from an earlier request
		// for this view compares against the new URL and does not overwrite it.
		imageView.setTag(imageUrl);

		// 尝试从缓存中获取图片
		Bitmap bitmap = getCachedBitmap(imageUrl,
				createLoadCallback(imageView, defaultDrawable));
		if (bitmap == null)
		// 图片缓存没有命中
		{
			imageView.setImageBitmap(null);
			// 缺省图是动画 并且有任务调用时
			if (is_task_drawable) {
				// When is_task_drawable is true, the default must be an AnimationDrawable or the
				// cast below throws. Otherwise it must be a BitmapDrawable.
				if (defaultDrawable instanceof BitmapDrawable)
				imageView
						.setImageBitmap(((BitmapDrawable) defaultDrawable)
								.getBitmap());
				// 显示的内容
				imageView.setImageDrawable(defaultDrawable);
				((AnimationDrawable) imageView.getDrawable()).start();
			}
			// 缺省图是静态图时
			else {
				imageView
						.setImageBitmap(((BitmapDrawable) defaultDrawable)
								.getBitmap());
			}
		} else
		// 图片缓存命中
		{
			imageView.setImageBitmap(bitmap);
		}
	}
	
	
	public void loadImageInto(final ImageView imageView, final String imageUrl,
			final Drawable defaultDrawable, boolean is_task_drawable) {
		// A null view or URL only logs an error. Nothing is queued.
		if (imageView != null && imageUrl != null) {
			imageView.setTag(imageUrl);

			// 尝试从缓存中获取图片
			Bitmap bitmap = getCachedBitmap(imageUrl,
					createLoadCallback(imageView, defaultDrawable));
			if (bitmap == null)
			// 图片缓存没有命中
			{
				imageView.setImageBitmap(null);
				// 缺省图是动画 并且有任务调用时
				if (is_task_drawable) {

					// 显示的内容
					imageView.setImageDrawable(defaultDrawable);
					((AnimationDrawable) imageView.getDrawable()).start();
				}
				// 缺省图是静态图时
				else {
					// A static default goes to the background. The foreground bitmap was cleared
					// just above, so the background shows through.
					imageView.setBackgroundDrawable(defaultDrawable);
				}
			} else
			// 图片缓存命中
			{
				// Only cache hits are scaled through PicUtil.zoomBitmap with 480 and 720. Bitmaps
				// delivered later by the callback are set as loaded.
				imageView.setImageBitmap(PicUtil.zoomBitmap(bitmap, 480, 720));
			}
		} else {
			LogUtil.e("图片加载传入参数不能为空");
		}
	}

	/**
	 * 从缓存中获取已经下载完成的图片
	 * 
	 * @param imageUrl
	 *            图片的url
	 * @param callback
	 *            异步获取图片结果的回调
	 * @return bitmapCache中是否包含已下载过的图片，有则返回，没有则按图片的url去获取图片。
	 */
	public Bitmap getCachedBitmap(String imageUrl, ImageLoadCallback callback)
	{
		// A key can map to a cleared SoftReference. That entry is removed and the URL is queued
		// again, as on a plain miss.
		if (bitmapCache.containsKey(imageUrl)) // 判断是否已经下载过
		{
			Bitmap bitmap = bitmapCache.get(imageUrl).get(); // 从缓存中读取
			if (bitmap != null){
				return bitmap; // 如果不为null，返回
			}
			else
			{ // 如果取出来的bitmap为null（被android系统回收），从缓存中移除
				bitmapCache.remove(imageUrl);
			}
		}
		{ // 判断任务是否已经存在(防止重复下载), 没有重复则新增任务
			// ImageTask equality compares only the URL, so indexOf finds a queued task for the
			// same image. A task the thread has already removed is no longer matched, so it is
			// requested again.
			ImageTask task = new ImageTask();
			task.url = imageUrl;
			task.callback = callback;
			// The lock is loaderTask itself, the same monitor the loader thread waits on. notify
			// is legal only while holding it.
			synchronized (loaderTask) {
				int index = pendingTasks.indexOf(task);
				if (index < 0)
				{
					pendingTasks.add(task);
					loaderTask.notify(); // 唤醒任务线程(如果处于等待状态的话)
				}
				else
				{
					final ImageTask existing = pendingTasks.get(index);
					final ImageLoadCallback previous = existing.callback;
					final ImageLoadCallback added = callback;
					// A duplicate request wraps the queued callback instead of adding a task.
					// Example: three views asking for one URL before it loads get nested wrappers,
					// and all three are called in request order from one download.
					existing.callback = new ImageLoadCallback() {
						public void onImageLoaded(String url, Bitmap loaded) {
							previous.onImageLoaded(url, loaded);
							added.onImageLoaded(url, loaded);
						}
					};
				}
			}
		}
		// A miss always returns null. The image arrives later through the callback.
		return null;
	}
	
	private ImageLoadCallback createLoadCallback(final ImageView imageView, final Drawable defaultDrawable)
	{
		return new ImageLoadCallback() {
			// Runs on the Handler's thread. It relies on the view's tag having been set by
			// loadImageInto.
			public void onImageLoaded(String imageUrl, Bitmap bitmap) {
				// 判断该view的tag是否和下载回来图片的url一致，一致才显示，否则不显示（listview 刷新时会出现这种情况）
				if (imageUrl.equals(imageView.getTag().toString()))
					imageView.setImageBitmap(bitmap);
				else {
					// On a tag mismatch with a default, the default is shown unless the bitmap for
					// the view's current tag is already cached. This stops a stale result from
					// hiding a newer cached image.
					if (defaultDrawable == null)
						return;
					SoftReference<Bitmap> shown = bitmapCache.get(imageView.getTag().toString());
					if (shown != null && shown.get() != null)
						return;
					// 显示的内容
					imageView.setImageDrawable(defaultDrawable);
					// 有任务调用时
					if (imageView.getDrawable() instanceof AnimationDrawable)
						((AnimationDrawable) imageView.getDrawable()).start();
				}
			}
		};
	}

	private Handler callbackHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			ImageTask task = (ImageTask) msg.obj;
			task.callback.onImageLoaded(task.url, task.bitmap);
		}
	};

	/** 任务项 */
	class ImageTask
	{
		String url;
		ImageLoadCallback callback;
		Bitmap bitmap;

		/**
		 * The other object must be an ImageTask. Only the url field takes part, which makes
		 * indexOf work as a per-URL duplicate check.
		 */
		public boolean equals(Object other)
		{
			ImageTask taskItem = (ImageTask) other;
			return taskItem.url.equals(url);
		}
	}

	

	private Runnable loaderTask = new Runnable()
	{
		public void run()
		{
			while (running)
			{
				// 任务队列不空时，继续加载
				while (pendingTasks.size() > 0)
				{
					// 逐个获取队列任务
					ImageTask task;
					// Inside the anonymous Runnable, this is loaderTask, so the removal shares the
					// lock used by getCachedBitmap.
					synchronized (this)
					{
						task = pendingTasks.remove(0);
					}
					/**开始解析图片*/
					task.bitmap = PicUtil.getbitmap(task.url);
					// 将图片加入到缓存
					bitmapCache.put(task.url, new SoftReference<Bitmap>(task.bitmap));

					// 回调，通过Handler向主线程发送消息
					if (callbackHandler != null)
					{
						Message msg = callbackHandler.obtainMessage();
						msg.obj = task;
						callbackHandler.sendMessage(msg);
					}
				}
				// 队列空了后，等待新的任务进入
				synchronized (this)
				{
					try
					{
						// The size is checked again under the lock. Producers add and notify while
						// holding the same monitor, so a task added after the inner loop ended is
						// not missed by waiting.
						if (pendingTasks.size() == 0)
							this.wait();
					} catch (InterruptedException e)
					{
						// An interrupt only prints the trace. The outer loop keeps running while
						// running stays true.
						e.printStackTrace();
					}
				}
			}

		}
	};

	public interface ImageLoadCallback
	{
		/**
		 * 图片下载完成后将回调这个接口
		 * 
		 * @param imageUrl
		 *            下载项的图片url
		 * @param bitmap
		 *            下载下来的图片内容
		 */
		void onImageLoaded(String imageUrl, Bitmap bitmap);
	}
}
