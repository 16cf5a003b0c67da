package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltador.homeloan.R;
import com.peltador.homeloan.model.network.response.ResultItemResponse;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/** The landing's blog slider: one page per banner (image, title and description). */
public class BannerSliderAdapter extends SliderViewAdapter<BannerSliderAdapter.BannerHolder> {
    private final Activity activity;
    private final ArrayList<ResultItemResponse> banners;

    public BannerSliderAdapter(Activity activity, ArrayList<ResultItemResponse> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent) {
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_slide, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        ResultItemResponse banner = banners.get(position);
        holder.title.setText(banner.getTitle());
        holder.description.setText(banner.getDescription());
        Glide.with(activity).load(banner.getImageUrl1()).into(holder.image);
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
