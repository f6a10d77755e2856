/*
 * Shows a full-window preview of a photo held by the PictrueData singleton, or of a remote image
 * when an image URL is given. onCreate inflates the layout by resource name and shows the photo
 * whose id is PictrueData's premier id. For a URL, it hides the delete button and loads the
 * picture into the same ImageView. In local mode, delete reports the current id to the
 * NoticeListener, removes that photo, shows the next one and closes through DialogManager2 once
 * the list is empty. A horizontal drag of more than 50 pixels also moves on, and show() sizes the
 * window to the screen below the host activity's status bar.
 */
package com.beltato.supersdk.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltato.supersdk.callback.NoticeListener;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.model.PictrueData;
import com.beltato.supersdk.utils.NormalLoadPictrueUtils;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class PreviewphotosDialog extends BaseNothingDialog implements View.OnClickListener{
	private View contentView;
	private Context mContext;	
	private NoticeListener mNoticeListener;
	
	private ImageView kp_preview_back_tv;
	private TextView kp_preview_title_tv;
	private TextView kp_preview_del_tv;
	private ImageView kp_preview_iv;
	
	/**
	 * Horizontal touch positions saved on ACTION_DOWN and ACTION_UP; onTouchEvent compares them to
	 * detect a swipe.
	 */
	float x1 = 0,x2 = 0;
	
	/**
	 * Null or empty means local-photo mode with delete and swipe enabled; any other value hides
	 * delete and loads this remote image instead.
	 */
	String imageUrl = null;
	
	Handler mHandler = new Handler();
	
	public PreviewphotosDialog(Context context,NoticeListener notification,String imageUrl) {
		super(context);
		// requestWindowFeature has to run before any content is set, so it is done here, ahead of
		// onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));// 背景透明
		mContext = context;
		mNoticeListener = notification;
		this.imageUrl = imageUrl;
	}
	
	 /**
	  * Follows ContextWrapper base contexts down until an Activity turns up, returning null for a
	  * null context or when the chain ends in something that is neither. show() needs the Activity
	  * to read its window's visible frame.
	  */
	 private Activity scanForActivity(Context cont) {  
	        if (cont == null) {  
	            return null;  
	        }else if (cont instanceof Activity) {  
	            return (Activity) cont;  
	        }else if (cont instanceof ContextWrapper) {  
	            return scanForActivity(((ContextWrapper) cont).getBaseContext());  
	        }  
	  
	        return null;  
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == kp_preview_back_tv.getId()){
			DialogManager2.getInstance().dismissPreviewDialog();
		}else if(id == kp_preview_del_tv.getId()){//删除
			// The listener is told before removal, so it still receives the id of the photo being
			// deleted.
			if(mNoticeListener != null)mNoticeListener.onDialogDelClick(PictrueData.getInstance().getPremierid());
			
			PictrueData.getInstance().remove(PictrueData.getInstance().getPremierid());
			// Any exception while advancing to the next photo is ignored, so the empty-list check
			// below still runs and can close the dialog.
			try {
				kp_preview_iv.setImageBitmap(PictrueData.getInstance().getNextPhotoModel().getOriginalImg());
			} catch (Exception e) {
			}
			if(PictrueData.getInstance().getLists().size() == 0){
				DialogManager2.getInstance().dismissPreviewDialog();
			}
		}
		
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_service_preview_photo");
		this.setContentView(contentView);
		kp_preview_back_tv = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_preview_back_tv");
		kp_preview_title_tv = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_preview_title_tv");
		kp_preview_del_tv = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_preview_del_tv");
		kp_preview_iv = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_preview_iv");
		
		kp_preview_back_tv.setOnClickListener(this);
		kp_preview_del_tv.setOnClickListener(this);
		
		kp_preview_title_tv.setText(""+ReflectResource.getInstance(mContext).getString("kp_super_photo"));
		// Sets the bitmap only when a model exists for the premier id; in URL mode the remote load
		// below then replaces it.
		if(PictrueData.getInstance().getPhotoModel(PictrueData.getInstance().getPremierid()) != null)kp_preview_iv.setImageBitmap(PictrueData.getInstance().getPhotoModel(PictrueData.getInstance().getPremierid()).getOriginalImg());
		if(!TextUtils.isEmpty(imageUrl)){
			kp_preview_del_tv.setVisibility(View.GONE);
			new NormalLoadPictrueUtils().getPicture(imageUrl, kp_preview_iv);
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Swipes are handled only in local mode; with a URL the event goes straight to the default
		// handling.
		if(TextUtils.isEmpty(imageUrl)){
			if(event.getAction()==MotionEvent.ACTION_DOWN)x1 = event.getX();  
			if(event.getAction()==MotionEvent.ACTION_UP)x2 = event.getX();  
			if(event.getAction()==MotionEvent.ACTION_UP)  
			{  
			    // With fewer than two photos there is nothing to switch to, so the event is passed
			    // on.
			    if(PictrueData.getInstance().getLists().size() < 2)return super.onTouchEvent(event);
			    
			    // A swipe needs more than 50 pixels of travel either way: down at x=300 and up at
			    // x=220 gives 80 and advances, while up at x=260 gives 40 and does nothing. Both
			    // directions call getNextPhotoModel.
			    if(x1-x2>50){//向左滑动
			    	kp_preview_iv.setImageBitmap(PictrueData.getInstance().getNextPhotoModel().getOriginalImg());
			    }else if(x2-x1>50){
			    	kp_preview_iv.setImageBitmap(PictrueData.getInstance().getNextPhotoModel().getOriginalImg());
			    }
			} 
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void show() {
		super.show();
		// The height is the full display height minus the top of the host activity's visible
		// frame, which is taken as the status bar height. For example, 1920 minus 72 gives 1848.
		Display display = this.getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.width = display.getWidth();
		Rect frame = new Rect(); 
		int statusBarHeight = 0;
		scanForActivity(mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);  
		statusBarHeight = frame.top;
		int d = display.getHeight();
		lp.height = d - statusBarHeight;
		// A dim amount of 0 keeps whatever is behind the dialog undimmed.
		lp.dimAmount = 0.0f;
		getWindow().setAttributes(lp);
		// Clearing these flags lets the window take focus and use the input method; the soft input
		// mode then asks for the keyboard to be shown.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}
}
