/*
 * Feeds a slider with one full-size ImageView page per element of banners, loading each page's
 * picture from its banner URL through Glide. Pages are built in code rather than inflated. The
 * list is held by reference, not copied, so getCount and binding always see its current contents.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltador.homeloan.model.InnerSliderList;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/** The signed-in customer's banners on the apply form's slider: one page per banner image. */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.BannerHolder> {
    public final Activity activity;
    public final ArrayList<InnerSliderList> banners;

    public SliderAdapter(Activity activity, ArrayList<InnerSliderList> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the banner to fill the page in both directions, so the aspect ratio is
        // not kept.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerHolder(image);
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        // Glide ties the load to the activity's lifecycle; binding a recycled holder replaces
        // whatever image it showed before.
        Glide.with(activity).load(banners.get(position).getBannerUrl()).into(holder.image);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    public static class BannerHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView image;

        public BannerHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
