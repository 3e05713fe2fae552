/*
 * Launcher screen whose grid is filled from two parallel string arrays of titles and class names,
 * one cell per title. The adapter inflates or recycles each cell and asks one ImageLoader, backed
 * by an LruDrawableCache, for the icon at that position. A tap passes the class name and title at
 * the same position to ActivityLauncher.
 */
package com.mivorio.dev331365.app403563;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher screen: a grid with each page's icon and title; a tap opens the page.
 */
public class Activity000 extends SherlockActivity {
    private ImageLoader imageLoader;
    private String[] titles;
    private String[] classNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_000);
        // Built once in onCreate with this activity, so the loader and its cache last as long as
        // this screen.
        imageLoader = new ImageLoader(new LruDrawableCache(this), this);
        titles = getResources().getStringArray(R.array.activity_000_titles);
        // Index i here must match index i of titles, because the tap handler reads both arrays
        // with the same position.
        classNames = getResources().getStringArray(R.array.activity_000_classes);

        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The count comes from titles alone, so classNames needs at least as many entries.
                return titles.length;
            }

            @Override
            public Object getItem(int position) {
                return titles[position];
            }

            @Override
            public long getItemId(int position) {
                // Position doubles as the id; the arrays are fixed, so ids never change.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as is, so every field below must be reset for the new
                // position.
                View item = (convertView != null) ? convertView
                        : getLayoutInflater().inflate(R.layout.activity_000_item, parent, false);
                ((TextView) item.findViewById(R.id.title)).setText(titles[position]);
                // The tag names the icon that the view waits for; the target checks it on delivery.
                ImageView icon = (ImageView) item.findViewById(R.id.icon);
                // Clearing first keeps a reused cell from showing the previous row's icon while
                // the new one loads.
                icon.setImageDrawable(null);
                icon.setTag(position);
                // Example: a cell reused from row 2 for row 9 is tagged 9, so an icon for 2 that
                // arrives late does not match the tag.
                imageLoader.loadIcon(position, new ImageViewDrawableTarget(icon, position));
                return item;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityLauncher.launchActivityByName(Activity000.this, classNames[position], titles[position]);
            }
        });
    }
}
