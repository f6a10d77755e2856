/*
 * Gives a text view a pressed "tile" effect: a press near an edge tilts the content in 3D about
 * the opposite edge, and a press in the central area shrinks it. onTouchEvent records the press
 * point and a phase flag, then calls doAnimate, which runs one step of touchDown or touchUp. Each
 * step changes the rotation or scale by one increment, rebuilds mMatrix and invalidates. onDraw
 * then applies mMatrix and calls doAnimate again, so steps repeat once per redraw. Pressing steps
 * toward the limits, releasing steps back to zero, and the flag returns to NOT_TOUCH only when a
 * release reaches zero.
 */
package com.zalrezo.pay.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class TileTextView extends TextView {

	private enum TouchFlags {
		NOT_TOUCH, TOUCH_DOWN, TOUCH_UP;
	}

	/**
	 * Fraction of the width or height that counts as an edge band; a point outside all four bands
	 * is treated as the center.
	 */
	private static final float EDGE_PERCENTAGE = 0.33f;
	private static final int MAX_ROTATE_DEGREE = 10;
	private static final int MAX_SCALE_FREQUENCY = 4;
	private static final int PER_ROTATE_DEGREE = 2;
	private static final float SCALE_RATE = 0.95f;

	/**
	 * Adds anti-aliasing and bitmap filtering to every draw so the rotated or scaled content has
	 * smoother edges.
	 */
	private final DrawFilter mDrawFilter = new PaintFlagsDrawFilter(0,
			Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	private Drawable mBGDrawable;

	/**
	 * Transform applied in onDraw; every rotate or scale method resets it first, so only one
	 * effect is in force at a time.
	 */
	private Matrix mMatrix;

	private float mTouchX;
	private float mTouchY;
	private TouchFlags mTouchFlag;

	private int mCurrentRotateDegree;

	private float mCurrentScaleRate;

	/**
	 * Scale steps currently applied, from 0 to MAX_SCALE_FREQUENCY; touchUp undoes exactly this
	 * many.
	 */
	private int mCurrentScaleNum;

	private Camera mCamera;

	public TileTextView(Context context) {
		super(context);

		this.mCurrentRotateDegree = 0;
		this.mCurrentScaleRate = 1f;
		this.mCurrentScaleNum = 0;
		this.mTouchFlag = TouchFlags.NOT_TOUCH;

		init();
	}

	public TileTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.mCurrentRotateDegree = 0;
		this.mCurrentScaleRate = 1f;
		this.mCurrentScaleNum = 0;
		this.mTouchFlag = TouchFlags.NOT_TOUCH;

		init();
	}

	public TileTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.mCurrentRotateDegree = 0;
		this.mCurrentScaleRate = 1f;
		this.mCurrentScaleNum = 0;
		this.mTouchFlag = TouchFlags.NOT_TOUCH;

		init();
	}

	private void doAnimate() {

		switch (mTouchFlag) {
		case TOUCH_DOWN:
			touchDown();
			break;
		case TOUCH_UP:
			touchUp();
			break;
		default:
			break;
		}

	}

	private void init() {
		// onDraw must run because it drives the animation loop; being clickable makes the view
		// keep the gesture after ACTION_DOWN, so the matching up or cancel event reaches
		// onTouchEvent.
		setWillNotDraw(false);
		setClickable(true);
		mCamera = new Camera();
		mMatrix = new Matrix();
	}

	private void rotateAroundBottom() {
		mMatrix.reset();
		// Saving and restoring the camera means each call starts untilted, so mCurrentRotateDegree
		// is an absolute angle rather than an added one.
		mCamera.save();
		mCamera.rotateX(mCurrentRotateDegree);
		mCamera.getMatrix(mMatrix);
		mCamera.restore();
		// The camera rotates about the origin, so the pivot is moved to the origin first and back
		// afterwards; for a 200x100 view the pivot is the bottom centre (100, 100).
		mMatrix.preTranslate(-getWidth() / 2, -getHeight());
		mMatrix.postTranslate(getWidth() / 2, getHeight());

		invalidate();
	}

	private void rotateAroundLeft() {
		mMatrix.reset();
		mCamera.save();
		mCamera.rotateY(mCurrentRotateDegree);
		mCamera.getMatrix(mMatrix);
		mCamera.restore();
		// Pivot is the middle of the left edge, (0, height/2).
		mMatrix.preTranslate(0, -getHeight() / 2);
		mMatrix.postTranslate(0, getHeight() / 2);

		invalidate();
	}

	private void rotateAroundRight() {
		mMatrix.reset();
		mCamera.save();
		mCamera.rotateY(-mCurrentRotateDegree);
		mCamera.getMatrix(mMatrix);
		mCamera.restore();
		// The negated angle and a pivot at the middle of the right edge, (width, height/2), mirror
		// the tilt of rotateAroundLeft.
		mMatrix.preTranslate(-getWidth(), -getHeight() / 2);
		mMatrix.postTranslate(getWidth(), getHeight() / 2);

		invalidate();
	}

	private void rotateAroundTop() {
		mMatrix.reset();
		mCamera.save();
		mCamera.rotateX(-mCurrentRotateDegree);
		mCamera.getMatrix(mMatrix);
		mCamera.restore();
		mMatrix.preTranslate(-getWidth() / 2, 0);
		mMatrix.postTranslate(getWidth() / 2, 0);

		invalidate();
	}

	private void scale() {
		mMatrix.reset();
		// Scales about the centre; with integer division an odd width puts the pivot half a pixel
		// left of true centre.
		mMatrix.postScale(mCurrentScaleRate, mCurrentScaleRate, getWidth() / 2,
				getHeight() / 2);

		invalidate();
	}

	private void touchDown() {

		// Bands are tested separately, so a corner press can be both left and top; the if-chain
		// below then gives left and right priority.
		boolean touch_left = mTouchX < (getWidth() * EDGE_PERCENTAGE);
		boolean touch_right = mTouchX > (getWidth() - getWidth()
				* EDGE_PERCENTAGE);
		boolean touch_top = mTouchY < (getHeight() * EDGE_PERCENTAGE);
		boolean touch_bottom = mTouchY > (getHeight() - getHeight()
				* EDGE_PERCENTAGE);

		boolean touch_center = false;

		touch_center = !(touch_left || touch_right || touch_top || touch_bottom);

		if (touch_center) {
			if (mCurrentScaleNum < MAX_SCALE_FREQUENCY) {
				mCurrentScaleNum++;
				// Each step multiplies by the fourth root of 0.95 (about 0.9873), so after the
				// four allowed steps the scale is 0.95.
				mCurrentScaleRate *= Math.sqrt(Math.sqrt(SCALE_RATE));

				scale();
			}
		} else {
			// Five steps of 2 degrees reach the cap (2, 4, 6, 8, 10); once capped, nothing
			// invalidates, so the redraw loop stops while the finger stays down.
			if (mCurrentRotateDegree < MAX_ROTATE_DEGREE) {
				mCurrentRotateDegree += PER_ROTATE_DEGREE;

				// A left press pivots on the right edge, a right press on the left, a top press on
				// the bottom and a bottom press on the top.
				if (touch_left)
					rotateAroundRight();
				else if (touch_right)
					rotateAroundLeft();
				else if (touch_top)
					rotateAroundBottom();
				else if (touch_bottom)
					rotateAroundTop();
			}
		}
	}

	/**
	 * Reuses the point stored at ACTION_DOWN, so it unwinds the same effect the press built up.
	 */
	private void touchUp() {
		boolean touch_left = mTouchX < (getWidth() * EDGE_PERCENTAGE);
		boolean touch_right = mTouchX > (getWidth() - getWidth()
				* EDGE_PERCENTAGE);
		boolean touch_top = mTouchY < (getHeight() * EDGE_PERCENTAGE);
		boolean touch_bottom = mTouchY > (getHeight() - getHeight()
				* EDGE_PERCENTAGE);

		boolean touch_center = false;

		touch_center = !(touch_left || touch_right || touch_top || touch_bottom);

		if (touch_center) {
			if (mCurrentScaleNum > 0) {
				mCurrentScaleNum--;
				// Multiplying by the fourth root of 1/0.95 reverses one shrink step; four steps
				// bring 0.95 back to 1, within float rounding.
				mCurrentScaleRate *= Math.sqrt(Math.sqrt(1 / SCALE_RATE));

				scale();
			} else {
				// Clearing the flag ends the loop; doAnimate then does nothing until the next
				// press.
				mTouchFlag = TouchFlags.NOT_TOUCH;
			}
		} else {
			if (mCurrentRotateDegree > 0) {
				mCurrentRotateDegree -= PER_ROTATE_DEGREE;

				if (touch_left)
					rotateAroundRight();
				else if (touch_right)
					rotateAroundLeft();
				else if (touch_top)
					rotateAroundBottom();
				else if (touch_bottom)
					rotateAroundTop();
			} else {
				mTouchFlag = TouchFlags.NOT_TOUCH;
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (mBGDrawable != null)
			mBGDrawable.setCallback(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (mBGDrawable != null)
			mBGDrawable.setCallback(null);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.setDrawFilter(mDrawFilter);
		// The matrix is applied before anything is drawn, so both the background and the text are
		// transformed.
		canvas.concat(mMatrix);
		if (mBGDrawable != null) {
			mBGDrawable.setBounds(0, 0, getWidth(), getHeight());
			mBGDrawable.draw(canvas);
		}
		super.onDraw(canvas);

		// Runs the next step from inside the draw; because each step invalidates, the view keeps
		// redrawing until a limit is reached.
		doAnimate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mTouchX = event.getX();
			mTouchY = event.getY();
			mTouchFlag = TouchFlags.TOUCH_DOWN;

			doAnimate();

			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mTouchFlag = TouchFlags.TOUCH_UP;

			doAnimate();

			getParent().requestDisallowInterceptTouchEvent(false);
			break;
		default:
			break;
		}

		// Passing the event to TextView keeps normal click handling working alongside the effect.
		return super.onTouchEvent(event);
	}

	/**
	 * Keeps the drawable for onDraw instead of handing it to TextView, so it is drawn inside the
	 * transformed canvas; passing the current drawable again changes nothing.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setBackgroundDrawable(Drawable d) {
		if (d == mBGDrawable)
			return;

		mBGDrawable = d;
	}

}
