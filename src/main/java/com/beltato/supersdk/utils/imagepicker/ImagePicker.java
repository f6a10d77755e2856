package com.beltato.supersdk.utils.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.beltato.supersdk.utils.LogUtil;
import com.beltato.supersdk.utils.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择: 打开系统的图片选择页, 选中的图片复制到缓存目录后以ImageItem返回
 */
public class ImagePicker {
    private static final String TAG = "kp_image_picker";
    private static final int REQUEST_PICK = 1090;
    private static ImagePicker instance;

    public interface OnImagePickCompleteListener {
        void onImagePickComplete(List<ImageItem> items);
    }

    public static ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    /**
     * 选择至多max张图片, 结果回调给listener (没有相机, showCamera不起作用);
     * 选择期间宿主Activity被重建时, 结果回调给实现了OnImagePickCompleteListener的新宿主
     */
    public void pickMulti(Activity activity, boolean showCamera, OnImagePickCompleteListener listener, int max) {
        PickFragment fragment = new PickFragment();
        fragment.listener = listener;
        fragment.max = max;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** 无界面的Fragment, 代替宿主Activity接收选择结果 */
    public static class PickFragment extends Fragment {
        OnImagePickCompleteListener listener;
        int max;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null && getActivity() instanceof OnImagePickCompleteListener) {
                listener = (OnImagePickCompleteListener) getActivity();
            }
            if (savedInstanceState != null) { // 随宿主重建而恢复: 选择页仍开着
                max = savedInstanceState.getInt("max");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
            startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt("max", max);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            List<ImageItem> items = new ArrayList<>();
            if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (int i = 0; i < uris.size() && items.size() < max; i++) {
                    ImageItem item = copyToCache(uris.get(i), i);
                    if (item != null) items.add(item);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null && !items.isEmpty()) {
                listener.onImagePickComplete(items);
            }
        }

        private ImageItem copyToCache(Uri uri, int index) {
            File file = new File(getActivity().getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                LogUtil.e("图片读取失败: " + e.getMessage());
                return null;
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            return item;
        }
    }
}
