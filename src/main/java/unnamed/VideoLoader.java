/*
 * Lists the videos directly inside one folder, without descending, by matching the text after the
 * last dot against four extensions; BS_StartActivity.collect does the recursion.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the videos directly in a folder, by the extensions BS_VideoFragment.collectVideos uses.
 */
public class VideoLoader {
    /**
     * The match is case-sensitive, so "A.MP4" is skipped.
     */
    private static final List<String> EXTENSIONS = Arrays.asList("mp4", "mov", "3gp", "mkv");

    public VideoLoader(Context context) {
    }

    public List<Video> loadVideos(String folderPath) {
        List<Video> videos = new ArrayList<>();
        File[] files = new File(folderPath).listFiles();
        // An unreadable folder or a non-folder path gives an empty list.
        if (files == null)
            return videos;
        for (File file : files) {
            String name = file.getName();
            // For a name without a dot, lastIndexOf gives -1 and the whole name is compared.
            if (file.isFile() && EXTENSIONS.contains(name.substring(name.lastIndexOf('.') + 1))) {
                Video video = new Video();
                video.setPath(file.getAbsolutePath());
                video.setName(name);
                // Integer division truncates: 1,572,864 bytes becomes 1536 KiB, then 1.
                video.setSize(file.length() / 1024 / 1024);
                videos.add(video);
            }
        }
        return videos;
    }
}
