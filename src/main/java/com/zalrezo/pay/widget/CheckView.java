package com.zalrezo.pay.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 图形验证码。Draws the characters the server sent, one per cell, each tilted and coloured at
 * random over noise lines and dots, so that the code can be read by a person. The picture is made
 * once the view has a size and kept until new characters come or recycleResource is called.
 */
public class CheckView extends View {

    private static final int LINE_COUNT = 4;
    private static final int DOT_COUNT = 60;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] chars;
    private Bitmap bitmap;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these characters as a new code picture. */
    public void getValidataAndSetImage(String[] chars) {
        // recycleResource also nulls chars, so the new array has to be stored after it. With the
        // old bitmap gone, the next onDraw builds a fresh picture.
        recycleResource();
        this.chars = chars;
        invalidate();
    }

    /** Frees the picture; nothing is drawn until new characters are set. */
    public void recycleResource() {
        chars = null;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no characters there is nothing to draw. A zero width or height would also make
        // createBitmap and random.nextInt(width) throw.
        if (chars == null || chars.length == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The picture is rebuilt only when the view size changes. The same characters are then
        // drawn again at new random places, tilts and colours.
        if (bitmap == null || bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = createImage(getWidth(), getHeight());
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    private Bitmap createImage(int width, int height) {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(0xfff0f0f0);

        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor(160));
            canvas.drawLine(random.nextInt(width), random.nextInt(height),
                    random.nextInt(width), random.nextInt(height), paint);
        }
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setColor(randomColor(160));
            canvas.drawCircle(random.nextInt(width), random.nextInt(height), 1.5f, paint);
        }

        // Each character gets an equal cell. For example, width 240 with 4 chars gives cell 60,
        // and with height 50 the text size is min(60, 50) * 0.7 = 35.
        float cell = (float) width / chars.length;
        paint.setTextSize(Math.min(cell, height) * 0.7f);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < chars.length; i++) {
            float x = cell * i + cell / 2;
            // The baseline sits a third of the text size below the middle, which roughly centres
            // the glyphs. It is then moved by up to 10% of the height either way: with height 50
            // and size 35, y falls between about 31.7 and 41.7.
            float y = height / 2f + paint.getTextSize() / 3 + (random.nextFloat() - 0.5f) * height * 0.2f;
            // Text parts stay below 100 and noise parts below 160, so the characters are darker
            // than the lines and dots.
            paint.setColor(randomColor(100));
            canvas.save();
            // The tilt is -20 to 20 degrees around the baseline point. restore undoes it, so each
            // character is tilted on its own.
            canvas.rotate(random.nextInt(41) - 20, x, y);
            canvas.drawText(chars[i], x, y, paint);
            canvas.restore();
        }
        return image;
    }

    /** An opaque colour with each part below max, so it stands out on the light background. */
    private int randomColor(int max) {
        // Each part is between 0 and max - 1. With 160 that is at most 0x9f, below the 0xf0
        // background.
        return 0xff000000 | (random.nextInt(max) << 16) | (random.nextInt(max) << 8) | random.nextInt(max);
    }
}
