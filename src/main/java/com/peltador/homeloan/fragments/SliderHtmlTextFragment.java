/*
 * Renders a slide, passed in as a serialized SliderItem, into a padded TextView, with the title in
 * bold on its own line above the description.
 */
package com.peltador.homeloan.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peltador.homeloan.model.SliderItem;

/** One text slide of the home slider: its title, then its HTML description. */
public class SliderHtmlTextFragment extends Fragment {

    public static SliderHtmlTextFragment newInstance(SliderItem item) {
        SliderHtmlTextFragment fragment = new SliderHtmlTextFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the slide survives the fragment being recreated.
        args.putSerializable("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SliderItem item = (SliderItem) requireArguments().getSerializable("item");
        TextView text = new TextView(requireContext());
        // 16 dp converted to pixels, e.g. 32 px at density 2.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // Only the title is escaped, so markup in it shows as literal text; the description is
        // parsed as HTML.
        text.setText(Html.fromHtml("<b>" + TextUtils.htmlEncode(item.getTitle()) + "</b><br>" + item.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        return text;
    }
}
