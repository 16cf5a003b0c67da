/*
 * Shows one pager page per entry in a raw list that must hold only SliderItem objects, since every
 * read is a cast. Each page's fragment type is chosen from the item's content type key. Image
 * pages also receive their position.
 */
package com.peltador.homeloan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.peltador.homeloan.fragments.SliderHtmlTextFragment;
import com.peltador.homeloan.fragments.SliderImageFragment;
import com.peltador.homeloan.model.SliderItem;

import java.util.ArrayList;

import unnamed.AppConstants;

public class SliderViewPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList items;

    public SliderViewPagerAdapter(FragmentManager fm, ArrayList items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Any key other than AppConstants.CONTENT_TYPE_IMAGE falls to the HTML text fragment. The
        // content type and its key must be non-null, or equals throws a NullPointerException.
        if (((SliderItem) items.get(position)).getContentType().getContentTypeKey().equals(AppConstants.CONTENT_TYPE_IMAGE)) {
            return SliderImageFragment.newInstance((SliderItem) items.get(position), position);
        } else {
            return SliderHtmlTextFragment.newInstance((SliderItem) items.get(position));
        }
    }
}
