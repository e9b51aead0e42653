/*
 * Holds a chainable set of image-request settings and merges them from one instance into another.
 * Each setter sets a bit in flags for the field it changed, and apply copies from another instance
 * only the fields whose bits are set there, so untouched defaults never overwrite values. Every
 * mutator first checks autoClone; when it is true, the change goes to a clone and this instance is
 * left as it was. Most mutators end with selfOrThrowIfLocked, which throws once isLocked is true.
 * isEquivalentTo and hashCode cover the same fields, so equal instances hash alike.
 */
package requestoptions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import b4.k_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import o4.l_2;

import s3.g_2;

public abstract class ImageOptions<T extends ImageOptions<T>> implements Cloneable {
    /**
     * When true, each mutator works on a fresh clone and returns it; clone resets this to false,
     * so the copy is edited in place.
     */
    public boolean autoClone;
    public int errorId;
    public Drawable errorPlaceholder;
    public int fallbackId;
    public Drawable fallback;
    // Bits recording which options were set explicitly
    public int flags;
    /**
     * Starts true and turns false once addTransformation runs; apply copies it along with bit 2048
     * and restores it to true when transformations end up disallowed.
     */
    public boolean isDefaultTransform;
    public boolean isLocked;
    public boolean memoryCacheable;
    public boolean onlyRetrieveFromCache;
    public int overrideHeight;
    public int overrideWidth;
    public Drawable placeholder;
    public int placeholderId;
    public Priority priority;
    public o4.b_2 transformations;
    public s3.d_2 options;
    public boolean useMemoryCache;
    public boolean isTransformationAllowed;
    public boolean isTransformRequired;
    public float sizeMultiplier;
    public Class<?> resourceClass;
    public u3.f_2 diskCacheStrategy;
    public s3.b_2 signature;
    public boolean useTransition;
    public Resources.Theme theme;

    public ImageOptions() {
        sizeMultiplier = 1.0F;
        diskCacheStrategy = u3.f_2.c;
        priority = Priority.NORMAL;
        useMemoryCache = true;
        // Both override dimensions stay -1 until setOverride, or apply with bit 512 set on the
        // other instance, replaces them.
        overrideWidth = -1;
        overrideHeight = -1;
        signature = n4.c_2.b;
        isTransformationAllowed = true;
        // options and transformations belong to each instance; clone rebuilds both so that copies
        // never share them.
        options = new s3.d_2();
        transformations = new o4.b_2<>();
        resourceClass = Object.class;
        isDefaultTransform = true;
    }

    /**
     * Tests one bit: isFlagSet(48, 32) is true since 48 = 32 + 16, while isFlagSet(48, 8) is
     * false.
     */
    public static boolean isFlagSet(int fieldFlags, int flag) {
        return (fieldFlags & flag) != 0;
    }

    /**
     * Copies from base each field whose bit is set in base.flags and leaves the rest unchanged, so
     * a fresh base with flags 0 copies no field.
     */
    public T apply(ImageOptions<?> base) {
        if (autoClone) {
            return clone().apply(base);
        } else {
            if (isFlagSet(base.flags, 2)) {
                sizeMultiplier = base.sizeMultiplier;
            }

            if (isFlagSet(base.flags, 262144)) {
                memoryCacheable = base.memoryCacheable;
            }

            if (isFlagSet(base.flags, 1048576)) {
                useTransition = base.useTransition;
            }

            if (isFlagSet(base.flags, 4)) {
                diskCacheStrategy = base.diskCacheStrategy;
            }

            if (isFlagSet(base.flags, 8)) {
                priority = base.priority;
            }

            // The placeholder drawable (16) and placeholder id (32) exclude each other: taking one
            // zeroes or nulls the other and clears its bit, since -33 is ~32. If base set only 16,
            // this instance ends with 16 set and 32 cleared.
            if (isFlagSet(base.flags, 16)) {
                placeholder = base.placeholder;
                placeholderId = 0;
                flags &= -33;
            }

            if (isFlagSet(base.flags, 32)) {
                placeholderId = base.placeholderId;
                placeholder = null;
                flags &= -17;
            }

            // Same exclusive pairing for fallback drawable and fallback id (64 and 128; -129 is
            // ~128, -65 is ~64).
            if (isFlagSet(base.flags, 64)) {
                fallback = base.fallback;
                fallbackId = 0;
                flags &= -129;
            }

            if (isFlagSet(base.flags, 128)) {
                fallbackId = base.fallbackId;
                fallback = null;
                flags &= -65;
            }

            if (isFlagSet(base.flags, 256)) {
                useMemoryCache = base.useMemoryCache;
            }

            if (isFlagSet(base.flags, 512)) {
                overrideHeight = base.overrideHeight;
                overrideWidth = base.overrideWidth;
            }

            if (isFlagSet(base.flags, 1024)) {
                signature = base.signature;
            }

            if (isFlagSet(base.flags, 4096)) {
                resourceClass = base.resourceClass;
            }

            // Same pairing again for the error drawable (8192) and errorId (16384).
            if (isFlagSet(base.flags, 8192)) {
                errorPlaceholder = base.errorPlaceholder;
                errorId = 0;
                flags &= -16385;
            }

            if (isFlagSet(base.flags, 16384)) {
                errorId = base.errorId;
                errorPlaceholder = null;
                flags &= -8193;
            }

            if (isFlagSet(base.flags, 32768)) {
                theme = base.theme;
            }

            if (isFlagSet(base.flags, 65536)) {
                isTransformationAllowed = base.isTransformationAllowed;
            }

            if (isFlagSet(base.flags, 131072)) {
                isTransformRequired = base.isTransformRequired;
            }

            // Base's transformations go in through putAll, and this instance's existing entries
            // are not cleared first.
            if (isFlagSet(base.flags, 2048)) {
                transformations.putAll(base.transformations);
                isDefaultTransform = base.isDefaultTransform;
            }

            if (isFlagSet(base.flags, 524288)) {
                onlyRetrieveFromCache = base.onlyRetrieveFromCache;
            }

            // Runs after the 65536 branch, so a base that disallowed transformations wipes this
            // instance's transformations, its required state and both their bits, and restores
            // isDefaultTransform.
            if (!isTransformationAllowed) {
                transformations.clear();
                flags &= -2049;
                isTransformRequired = false;
                flags &= -131073;
                isDefaultTransform = true;
            }

            // Merged last, after the exclusive-pair clears above, so the result marks as set every
            // field that either instance had set.
            flags |= base.flags;
            options.b.j(base.options.b);
            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    public final void selfOrThrowIfLocked() {
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Object.clone copies fields shallowly, so the options and transformations containers are
     * rebuilt to keep later edits on either copy apart; drawables, theme and signature stay
     * shared. The copy is unlocked and has autoClone off, which stops the mutators'
     * clone-and-retry from recursing.
     */
    @Override
    public T clone() {
        try {
            ImageOptions<T> result = (ImageOptions<T>) super.clone();
            result.options = new s3.d_2();
            result.options.b.j(options.b);
            result.transformations = new o4.b_2<>();
            result.transformations.putAll(transformations);
            result.isLocked = false;
            result.autoClone = false;
            return (T) result;
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable; rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the strategy as the option keyed by DownsampleStrategy.f, then registers the
     * transformation as optional through bitmapTransform, so both changes land on the same
     * instance or clone.
     */
    public final ImageOptions downsample(
            DownsampleStrategy strategy, b4.e_2 transformation
    ) {
        if (autoClone) {
            return clone().downsample(strategy, transformation);
        } else {
            s3.c_2 option = DownsampleStrategy.f;
            j6.d_2.x(strategy);
            setOption(option, strategy);
            return bitmapTransform(transformation, false);
        }
    }

    /**
     * Registers one bitmap transformation for four resource classes: directly for Bitmap, through
     * one shared k_2 wrapper for Drawable and BitmapDrawable, and through an f4.e_2 wrapper for
     * f4.c_2. Each addTransformation call sets bits 2048 and 65536, and also 131072 when
     * isRequired is true.
     */
    public final T bitmapTransform(
            g_2<Bitmap> transformation, boolean isRequired
    ) {
        if (autoClone) {
            return clone().bitmapTransform(transformation, isRequired);
        } else {
            k_2 drawableTransformation =
                    new k_2(transformation, isRequired);
            addTransformation(Bitmap.class, transformation, isRequired);
            addTransformation(Drawable.class, drawableTransformation, isRequired);
            addTransformation(BitmapDrawable.class, drawableTransformation, isRequired);
            addTransformation(
                    f4.c_2.class,
                    new f4.e_2(transformation),
                    isRequired
            );
            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    /**
     * Bit 8 lets apply carry this priority to another instance.
     */
    public final T setPriority(Priority priority) {
        if (autoClone) {
            return clone().setPriority(priority);
        } else {
            j6.d_2.x(priority);
            this.priority = priority;
            flags |= 8;
            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    /**
     * A non-null theme sets bit 32768 and is also stored as the d4.e_2.b option; null clears both,
     * so a later apply from this instance copies no theme. The lock check runs inside setOption or
     * clearOption.
     */
    public final T setTheme(Resources.Theme theme) {
        if (autoClone) {
            return clone().setTheme(theme);
        } else {
            this.theme = theme;
            if (theme != null) {
                flags |= 32768;
                return setOption(d4.e_2.b, theme);
            } else {
                flags &= -32769;
                return clearOption(d4.e_2.b);
            }
        }
    }

    public final T setDiskCacheStrategy(u3.f_2 strategy) {
        if (autoClone) {
            return clone().setDiskCacheStrategy(strategy);
        } else {
            j6.d_2.x(strategy);
            diskCacheStrategy = strategy;
            flags |= 4;
            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    public final T setResourceClass(Class<?> resourceClass) {
        if (autoClone) {
            return clone().setResourceClass(resourceClass);
        } else {
            this.resourceClass = resourceClass;
            flags |= 4096;
            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    public final ImageOptions setTransition() {
        if (autoClone) {
            return clone().setTransition();
        } else {
            useTransition = true;
            flags |= 1048576;
            selfOrThrowIfLocked();
            return this;
        }
    }

    /**
     * Options live in options.b, keyed by option, so apply and clone carry them as a whole rather
     * than through flags bits.
     */
    public final <Y> T setOption(s3.c_2<Y> option, Y value) {
        if (autoClone) {
            return clone().setOption(option, value);
        } else {
            j6.d_2.x(option);
            j6.d_2.x(value);
            options.b.put(option, value);
            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    public final T clearOption(s3.c_2<?> option) {
        if (autoClone) {
            return clone().clearOption(option);
        } else {
            options.b.remove(option);
            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    /**
     * Width and height share bit 512, so apply always copies them as a pair.
     */
    public final T setOverride(int width, int height) {
        if (autoClone) {
            return clone().setOverride(width, height);
        } else {
            overrideWidth = width;
            overrideHeight = height;
            flags |= 512;
            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    public final ImageOptions disableMemoryCache() {
        if (autoClone) {
            return clone().disableMemoryCache();
        } else {
            useMemoryCache = false;
            flags |= 256;
            selfOrThrowIfLocked();
            return this;
        }
    }

    public final T setSignature(s3.b_2 key) {
        if (autoClone) {
            return clone().setSignature(key);
        } else {
            signature = key;
            flags |= 1024;
            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    /**
     * Stores the transformation under resourceClass, marks transformations as present and allowed
     * (bits 2048 and 65536) and clears isDefaultTransform. isRequired only ever sets the required
     * state: passing false leaves an earlier true in place.
     */
    public final <Y> T addTransformation(
            Class<Y> resourceClass,
            g_2<Y> transformation,
            boolean isRequired
    ) {
        if (autoClone) {
            return clone().addTransformation(resourceClass, transformation, isRequired);
        } else {
            j6.d_2.x(transformation);
            transformations.put(resourceClass, transformation);
            flags |= 2048;
            isTransformationAllowed = true;
            flags |= 65536;
            isDefaultTransform = false;
            if (isRequired) {
                flags |= 131072;
                isTransformRequired = true;
            }

            selfOrThrowIfLocked();
            return (T) this;
        }
    }

    /**
     * Accepts any ImageOptions subclass, so instances of two different subclasses with the same
     * settings compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageOptions ? isEquivalentTo((ImageOptions<?>) o) : false;
    }

    /**
     * The fields compared here must match those hashed in hashCode. flags, autoClone, isLocked,
     * isDefaultTransform and useTransition take part in neither, so instances that differ only in
     * these are equivalent.
     */
    public final boolean isEquivalentTo(ImageOptions<?> other) {
        return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0 && placeholderId == other.placeholderId && l_2.b(
                placeholder, other.placeholder) && fallbackId == other.fallbackId && l_2
                .b(fallback, other.fallback) && errorId == other.errorId && l_2
                .b(errorPlaceholder, other.errorPlaceholder) && useMemoryCache == other.useMemoryCache && overrideWidth == other.overrideWidth && overrideHeight == other.overrideHeight && isTransformRequired == other.isTransformRequired && isTransformationAllowed == other.isTransformationAllowed && memoryCacheable == other.memoryCacheable && onlyRetrieveFromCache == other.onlyRetrieveFromCache && diskCacheStrategy
                .equals(other.diskCacheStrategy) && priority == other.priority && options
                .equals(other.options) && transformations.equals(other.transformations) && resourceClass
                .equals(other.resourceClass) && l_2
                .b(signature, other.signature) && l_2.b(theme, other.theme);
    }

    /**
     * Seeds 17 and folds in each field with a factor of 31, inline for ints. With the default
     * multiplier 1.0F, whose int bits are 1065353216, the first step gives 17 * 31 + 1065353216 =
     * 1065353743; later products overflow and wrap as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
        float multiplier = sizeMultiplier;
        int result = 17;
        result = result * 31 + Float.floatToIntBits(multiplier);
        result = result * 31 + placeholderId;
        result = l_2.f(result, placeholder);
        result = result * 31 + fallbackId;
        result = l_2.f(result, fallback);
        result = result * 31 + errorId;
        result = l_2.f(result, errorPlaceholder);
        result = l_2.g(result, useMemoryCache);
        result = result * 31 + overrideHeight;
        result = result * 31 + overrideWidth;
        result = l_2.g(result, isTransformRequired);
        result = l_2.g(result, isTransformationAllowed);
        result = l_2.g(result, memoryCacheable);
        result = l_2.g(result, onlyRetrieveFromCache);
        result = l_2.f(result, diskCacheStrategy);
        result = l_2.f(result, priority);
        result = l_2.f(result, options);
        result = l_2.f(result, transformations);
        result = l_2.f(result, resourceClass);
        result = l_2.f(result, signature);
        result = l_2.f(result, theme);
        return result;
    }
}
