/*
 * Immutable pair of a folder's display name (its last path segment) and its full path, as built by
 * BS_StartActivity.collect.
 */
package unnamed;

/**
 * A folder that directly holds videos.
 */
public class Folder {
    private final String name;
    private final String path;

    public Folder(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
