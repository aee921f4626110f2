package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The video rows of VideoListAdapter with a "more" button on each, told to OnMoreClickListener.
 * It keeps the very list it is given.
 */
public class VideoAdapter extends VideoListAdapter {
    public interface OnMoreClickListener {
        void onMoreClick(int position, View v);
    }

    private final OnMoreClickListener listener;

    public VideoAdapter(Context context, List<Video> videos, OnMoreClickListener listener) {
        super(context, videos);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.moreBox.setVisibility(View.VISIBLE);
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreClick(position, v);
            }
        });
    }
}
