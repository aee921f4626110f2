/*
 * Binds Video values to video_row rows showing name and size, and opens a tapped video in an
 * external player through a FileProvider content uri. ViewHolder looks up its four views once.
 * This class leaves moreBox and more untouched; VideoAdapter makes them visible and wires them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.scicalculator.BS_FileManager.FileSharer;
import com.ixviria.scicalculator.R;

import java.io.File;
import java.util.List;

/**
 * Rows with each video's name and size; tapping a row opens the video in the device's player.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    private final Context context;
    private final List<Video> videos;

    public VideoListAdapter(Context context, List<Video> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Video video = videos.get(position);
        holder.name.setText(video.getName());
        // The size is already whole mebibytes, so 1 shows as "1 MB".
        holder.size.setText(video.getSize() + " MB");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(FileSharer.uriOf(context, new File(video.getPath())), "video/*");
                // Without this grant the receiving app could not read the content uri.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Public and static so VideoAdapter can name it in its override.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView size;
        final View moreBox;
        final View more;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.video_name);
            size = itemView.findViewById(R.id.video_size);
            moreBox = itemView.findViewById(R.id.more_box);
            more = itemView.findViewById(R.id.more);
        }
    }
}
