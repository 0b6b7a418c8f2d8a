package com.milatec.frame.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddImageGridView extends GridView {

    public static final int REQUEST_PICK = 30;

    private final List<Uri> images = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return images.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < images.size()) {
                ImageView image = new ImageView(getContext());
                image.setImageURI(images.get(position));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new AbsListView.LayoutParams(-1, 240));
                return image;
            }
            TextView cell = new TextView(getContext());
            cell.setText("+");
            cell.setTextSize(36);
            cell.setTextColor(Color.WHITE);
            cell.setGravity(Gravity.CENTER);
            cell.setBackgroundColor(Color.parseColor("#1E88E5"));
            cell.setLayoutParams(new AbsListView.LayoutParams(-1, 240));
            return cell;
        }
    };

    public AddImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == images.size()) {
                    ((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
                }
            }
        });
    }

    public void addImage(Uri uri) {
        images.add(uri);
        adapter.notifyDataSetChanged();
    }

    public List<Uri> getImages() {
        return images;
    }
}
