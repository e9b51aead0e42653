/*
 * Passes a loaded resource through untouched, ignoring the context and target size, and exposes
 * one shared raw-typed instance in IDENTITY.
 */
package app.transform;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import resource.LoadedResource;
import transformation.Transformation2;

/**
 * Transformation that leaves the resource unchanged.
 */
public final class IdentityTransform<T> implements Transformation2<T> {
    public static final IdentityTransform IDENTITY = new IdentityTransform();

    @Override // transformation.Transformation2
    public final LoadedResource transform(f_2 context, LoadedResource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Writes no bytes, so the digest is left exactly as the caller passed it.
     */
    @Override // transformation.Transformation2
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
