// Stand-in for the Lassi media picker's com.lassi.presentation.builder.Lassi: builds the picker
// Intent. Here that is the system document picker (ACTION_OPEN_DOCUMENT) limited to the MIME
// types of the supported file extensions.
package com.lassi.presentation.builder;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.lassi.domain.media.MediaType;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Lassi {
    private String[] supportedFileTypes = new String[0];

    /** The context is not needed to build the system picker Intent. */
    public Lassi(Context context) {
    }

    public Lassi setMediaType(MediaType mediaType) {
        // The media type is dropped here, while Lassi keeps it in its config to choose its picker
        // mode.
        return this;
    }

    /** Extensions such as "jpg" or ".mp4"; case does not matter. */
    public Lassi setSupportedFileTypes(String... fileTypes) {
        supportedFileTypes = fileTypes.clone();
        return this;
    }

    /**
     * Every MediaType opens the system file view. With no known MIME types, any file may be
     * picked.
     */
    public Intent build() {
        // Returns the system picker Intent itself; Lassi's build returns an Intent for its own
        // picker activity, which then opens the system view.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        List<String> mimeTypes = mimeTypes();
        if (!mimeTypes.isEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        return intent;
    }

    private List<String> mimeTypes() {
        List<String> result = new ArrayList<>();
        for (String fileType : supportedFileTypes) {
            String extension = fileType.trim().toLowerCase(Locale.ROOT);
            if (extension.startsWith(".")) {
                extension = extension.substring(1);
            }
            if (extension.isEmpty()) {
                continue;
            }
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType == null) {
                mimeType = URLConnection.guessContentTypeFromName("x." + extension);
            }
            if (mimeType != null && !result.contains(mimeType)) {
                result.add(mimeType);
            }
        }
        return result;
    }
}
