// Stand-in for PictureSelector's picker screen (com.luck.picture.lib, not served): a grid of the
// device's pictures (MediaStore) to choose from, the first cell taking a new photo when the camera
// is offered, or, in camera mode, straight to the camera. "确定" (or a tap in single mode) returns
// the whole selection in the result Intent.
package com.luck.picture.lib;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PERMISSION = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 3;

    private final List<LocalMedia> medias = new ArrayList<>();
    private ArrayList<LocalMedia> selected;
    private boolean camera;
    private boolean showCamera;
    private boolean single;
    private int maxSelectNum;
    private int minSelectNum;
    private BaseAdapter adapter;
    private Button okButton;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        camera = intent.getBooleanExtra(PictureSelectionModel.EXTRA_CAMERA, false);
        showCamera = intent.getBooleanExtra(PictureSelectionModel.EXTRA_SHOW_CAMERA, true);
        single = intent.getIntExtra(PictureSelectionModel.EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        maxSelectNum = intent.getIntExtra(PictureSelectionModel.EXTRA_MAX_SELECT_NUM, 9);
        minSelectNum = intent.getIntExtra(PictureSelectionModel.EXTRA_MIN_SELECT_NUM, 0);
        selected = (ArrayList<LocalMedia>) intent.getSerializableExtra(PictureSelectionModel.EXTRA_SELECTION_MEDIA);
        if (selected == null) {
            selected = new ArrayList<>();
        }
        if (camera) {
            startCamera();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(intent.getIntExtra(PictureSelectionModel.EXTRA_SPAN_COUNT, 4));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        okButton = new Button(this);
        okButton.setOnClickListener(v -> finishWithResult());
        root.addView(okButton);
        setContentView(root);
        updateButton();
        loadMedias();
    }

    private String readPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Only MediaStore images are listed, whatever kind the picker was opened for, because the
     * mime-type extra is never read. The library also lists videos or audio when asked for them.
     * Each entry gets duration 0.
     */
    private void loadMedias() {
        if (ContextCompat.checkSelfPermission(this, readPermission()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{readPermission()}, REQUEST_PERMISSION);
            return;
        }
        medias.clear();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                medias.add(new LocalMedia(cursor.getString(0), 0, PictureMimeType.ofImage(), cursor.getString(1),
                        cursor.getInt(2), cursor.getInt(3)));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_PERMISSION && granted) {
            loadMedias();
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (granted) {
                startCamera();
            } else if (camera) {
                finish();
            }
        }
    }

    private int cameraCells() {
        return showCamera ? 1 : 0;
    }

    private void onCellClick(int position) {
        if (position < cameraCells()) {
            startCamera();
            return;
        }
        LocalMedia media = medias.get(position - cameraCells());
        int index = indexOf(media.getPath());
        if (index >= 0) {
            selected.remove(index);
        } else if (single) {
            selected.clear();
            selected.add(media);
            finishWithResult();
            return;
        } else if (selected.size() < maxSelectNum) {
            selected.add(media);
        }
        adapter.notifyDataSetChanged();
        updateButton();
    }

    private int indexOf(String path) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getPath().equals(path)) {
                return i;
            }
        }
        return -1;
    }

    private void updateButton() {
        okButton.setText(String.format("确定(%d/%d)", selected.size(), maxSelectNum));
        okButton.setEnabled(selected.size() >= Math.max(minSelectNum, 1));
    }

    private void startCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        // No output file is passed, so the camera app returns only the small bitmap in the "data"
        // extra, and that bitmap is what gets saved as a JPEG. The library instead keeps the
        // full-size photo in its own file.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap != null) {
            File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), 0, PictureMimeType.ofImage(), "image/jpeg",
                    bitmap.getWidth(), bitmap.getHeight());
            if (camera || single) {
                selected.clear();
                selected.add(media);
                finishWithResult();
                return;
            }
            medias.add(0, media);
            if (selected.size() < maxSelectNum) {
                selected.add(media);
            }
            adapter.notifyDataSetChanged();
            updateButton();
        } else if (camera) {
            finish();
        }
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, selected));
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return medias.size() + cameraCells();
        }

        @Override
        public Object getItem(int position) {
            return position < cameraCells() ? null : medias.get(position - cameraCells());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() / Math.max(1, ((GridView) parent).getNumColumns());
            if (position < cameraCells()) {
                TextView cell = new TextView(PictureSelectorActivity.this);
                cell.setText("拍照");
                cell.setGravity(android.view.Gravity.CENTER);
                cell.setBackgroundColor(Color.DKGRAY);
                cell.setTextColor(Color.WHITE);
                cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                return cell;
            }
            ImageView cell = new ImageView(PictureSelectorActivity.this);
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            String path = medias.get(position - cameraCells()).getPath();
            boolean checked = indexOf(path) >= 0;
            cell.setPadding(checked ? 8 : 0, checked ? 8 : 0, checked ? 8 : 0, checked ? 8 : 0);
            cell.setBackgroundColor(checked ? Color.parseColor("#4979F3") : Color.TRANSPARENT);
            Glide.with(PictureSelectorActivity.this).load(path).into(cell);
            return cell;
        }
    }
}
