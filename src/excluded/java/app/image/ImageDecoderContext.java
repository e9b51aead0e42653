/*
 * Bundles a list of Glide header parsers, two helper objects and an Android content resolver into
 * one holder whose four final fields are set once by the constructor.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import j6.d_2;

import java.util.ArrayList;
import java.util.List;

public final class ImageDecoderContext {

    public final List<ImageHeaderParser> headerParsers;
    public final b_2 registry;
    public final v3.b_2 arrayPool;
    public final ContentResolver contentResolver;

    static {
        new d_2(0);
    }

    public ImageDecoderContext(ArrayList<ImageHeaderParser> headerParsers,
                               b_2 registry,
                               v3.b_2 arrayPool,
                               ContentResolver contentResolver) {
        this.registry = registry;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        // Keeps the caller's list itself rather than a copy, so later edits to that list show
        // through this field.
        this.headerParsers = headerParsers;
    }
}
