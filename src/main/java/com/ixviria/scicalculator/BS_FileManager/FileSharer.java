package com.ixviria.scicalculator.BS_FileManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands files to other apps through the app's FileProvider.
 */
public class FileSharer {
    /** The content uri of a file in the external storage. */
    public static Uri uriOf(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    public static void share(Context context, File file) {
        Uri uri = uriOf(context, file);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType(context.getContentResolver().getType(uri));
        i.putExtra(Intent.EXTRA_STREAM, uri);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(i, "Share"));
    }
}
