/*
 * Binds Folder values to RecyclerView rows that show each folder's name. A click starts
 * BS_Recycler_Videofragment with key "folder" plus the folder's path and name, which that screen
 * uses to list just that folder's videos under the folder's name as title. The list reference is
 * stored as given and read at bind time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.scicalculator.BS_Fragments.BS_Recycler_Videofragment;

import java.util.List;

/**
 * One row per folder showing its name; tapping a row lists that folder's videos.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {
    private final Context context;
    private final List<Folder> folders;

    public FolderAdapter(Context context, List<Folder> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform single-text row has a TextView as its root, which is why onBindViewHolder
        // casts itemView.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Folder folder = folders.get(position);
        ((TextView) holder.itemView).setText(folder.getName());
        // The listener is set again on every bind, so a recycled row opens the folder it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, BS_Recycler_Videofragment.class);
                // Key "folder" selects the single-folder listing; other keys list all videos.
                i.putExtra("key", "folder");
                i.putExtra("folder_path", folder.getPath());
                i.putExtra("folder_name", folder.getName());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
