/*
 * Supplies slider pages for a list of videos, each showing a thumbnail loaded by Glide and the
 * file name as its title. A tap on a page calls the listener with that page's video. The
 * two-argument constructor installs a listener that keeps the interface's default, which only logs
 * the video link; callers that want another action pass their own listener.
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
import com.peltador.homeloan.model.VideoList;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/** The landing's video slider: one page per video (thumbnail and title); a tap goes to the listener. */
public class VideoListAdapter extends SliderViewAdapter<VideoListAdapter.VideoHolder> {

    public interface VideoItemClickListener {
        /**
         * A default method, so an empty anonymous implementation is a complete listener that still
         * logs.
         */
        default void onItemClick(VideoList item) {
            AppLogger.log("VideoListAdapter", "play " + item.getVideoLink());
        }
    }

    private final Context context;
    private final ArrayList<VideoList> videos;
    private final VideoItemClickListener listener;

    /** The home screen's videos, whose taps only log. */
    public VideoListAdapter(ArrayList<VideoList> videos, Context context) {
        this(context, videos, new VideoItemClickListener() { });
    }

    public VideoListAdapter(Context context, ArrayList<VideoList> videos, VideoItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the slider shows no pages.
        return videos == null ? 0 : videos.size();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates with the parent's context, while Glide below uses the context given to the
        // constructor.
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_slide, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        VideoList video = videos.get(position);
        holder.title.setText(video.getFileName());
        Glide.with(context).load(video.getImageLink()).into(holder.thumbnail);
        // The lambda captures this position's video, so a recycled holder gets a new listener for
        // its current item.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(video));
    }

    public static class VideoHolder extends SliderViewAdapter.ViewHolder {
        final ImageView thumbnail;
        final TextView title;

        VideoHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.videoThumbnail);
            title = itemView.findViewById(R.id.videoTitle);
        }
    }
}
