/*
 * Shows a slide, passed in as a serialized SliderItem, as a full-page image loaded by Glide, with
 * the slide's title as the content description.
 */
package com.peltador.homeloan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.peltador.homeloan.model.SliderItem;

/** One image slide of the home slider: the slide's picture (contentPath), cropped to the page. */
public class SliderImageFragment extends Fragment {

    public static SliderImageFragment newInstance(SliderItem item, int position) {
        SliderImageFragment fragment = new SliderImageFragment();
        Bundle args = new Bundle();
        // The slide travels in the arguments rather than in fields, so it is restored when the
        // fragment is recreated.
        args.putSerializable("item", item);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SliderItem item = (SliderItem) requireArguments().getSerializable("item");
        ImageView image = new ImageView(requireContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setContentDescription(item.getTitle());
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is cleared
        // when the fragment is destroyed.
        Glide.with(this).load(item.getContentPath()).into(image);
        return image;
    }
}
