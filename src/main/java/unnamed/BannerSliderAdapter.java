/*
 * Feeds the auto image slider from a list of ResultItemResponse. Each page is inflated from
 * item_banner_slide and filled with the banner's title, description and first image URL, loaded by
 * Glide. A click listener is installed only when one was given.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltador.homeloan.R;
import com.peltador.homeloan.model.network.response.ResultItemResponse;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * The banner slider: one page per banner (image, title and description). The landing shows its blog
 * with it; the post-login home its offers, with a listener for taps on a banner.
 */
public class BannerSliderAdapter extends SliderViewAdapter<BannerSliderAdapter.BannerHolder> {
    private final Context activity;
    private final List<ResultItemResponse> banners;
    private final OnBannerClickListener listener;

    public interface OnBannerClickListener {
        void onBannerClick(View view, int position);
    }

    public BannerSliderAdapter(Context activity, List<ResultItemResponse> banners) {
        // Without a listener, banners are shown but taps do nothing.
        this(activity, banners, null);
    }

    public BannerSliderAdapter(Context activity, List<ResultItemResponse> banners, OnBannerClickListener listener) {
        this.activity = activity;
        this.banners = banners;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so onBindViewHolder is never reached for it.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent) {
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_slide, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        // position stays below getCount, so for a non-null list the get is in range.
        ResultItemResponse banner = banners.get(position);
        holder.title.setText(banner.getTitle());
        holder.description.setText(banner.getDescription());
        // Glide.with(activity) ties the image load to that context's lifecycle.
        Glide.with(activity).load(banner.getImageUrl1()).into(holder.image);
        if (listener != null) {
            // The lambda keeps this bind's position, so a tap on the third banner reports position
            // 2.
            holder.itemView.setOnClickListener(v -> listener.onBannerClick(v, position));
        }
    }

    public static class BannerHolder extends SliderViewAdapter.ViewHolder {
        final ImageView image;
        final TextView title, description;

        BannerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.bannerImage);
            title = itemView.findViewById(R.id.bannerTitle);
            description = itemView.findViewById(R.id.bannerDescription);
        }
    }
}
