package app.di.module;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls return this type instead of {@link RequestOptions}.
 */
public final class Emitter extends RequestOptions implements Cloneable {

    
    /**
     * Each override only narrows the return type. The cast holds because the superclass returns
     * either this instance or a copy from clone(), and both are Emitters. Where CheckResult is
     * present, the result may be a different object than the receiver, so it has to be kept.
     */
    @Override
    @androidx.annotation.NonNull
    public Emitter dontTransform() {
        return (Emitter) super.dontTransform();
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter placeholder(
        @androidx.annotation.Nullable Drawable drawable) {
        return (Emitter) super.placeholder(drawable);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter disallowHardwareConfig() {
        return (Emitter) super.disallowHardwareConfig();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public Emitter useUnlimitedSourceGeneratorsPool(
        boolean flag) {
        return (Emitter) super.useUnlimitedSourceGeneratorsPool(flag);
    }
    
    /**
     * Registers the transformation for resources of the given class only. Because it is not
     * optional, a resource type with no registered transformation fails the load.
     */
    @Override
    @androidx.annotation.NonNull
    public <Y> Emitter transform(Class<Y> clazz,
        Transformation<Y> transformation) {
        return (Emitter) super.transform(clazz, transformation);
    }
    
    @Override
    @androidx.annotation.CheckResult
    public Emitter priority(
        @androidx.annotation.NonNull Priority priority) {
        return (Emitter) super.priority(priority);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public Emitter fallback(
        @androidx.annotation.DrawableRes int i) {
        return (Emitter) super.fallback(i);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter optionalFitCenter() {
        return (Emitter) super.optionalFitCenter();
    }
    
    /**
     * Sets the video frame time in microseconds. The annotation requires it to be at least zero.
     */
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public Emitter frame(
        @androidx.annotation.IntRange(
        from = 0L
        ) long j) {
        return (Emitter) super.frame(j);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public Emitter useAnimationPool(
        boolean flag) {
        return (Emitter) super.useAnimationPool(flag);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter transform(
        @androidx.annotation.NonNull Transformation<Bitmap> transformation) {
        return (Emitter) super.transform(transformation);
    }
    
    /**
     * Java allows SafeVarargs on an instance method only when it is final or private, which is why
     * this method is final.
     */
    @Override
    @SafeVarargs
    @androidx.annotation.NonNull
    public final Emitter transform(
        @androidx.annotation.NonNull Transformation<Bitmap>... transformationArray) {
        return (Emitter) super.transform(transformationArray);
    }
    
    /**
     * Glide rejects values outside 0 to 1 with IllegalArgumentException. For example, 0.5 loads at
     * half the target width and height.
     */
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public Emitter sizeMultiplier(
        @androidx.annotation.FloatRange(
        from = 0.0D,
        to = 1.0D
        ) float f) {
        return (Emitter) super.sizeMultiplier(f);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter override(
        int i,
        int i0) {
        return (Emitter) super.override(i, i0);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter dontAnimate() {
        return (Emitter) super.dontAnimate();
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter diskCacheStrategy(
        @androidx.annotation.NonNull DiskCacheStrategy diskCacheStrategy) {
        return (Emitter) super.diskCacheStrategy(diskCacheStrategy);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter theme(
        @androidx.annotation.Nullable Resources.Theme theme) {
        return (Emitter) super.theme(theme);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter decode(
        @androidx.annotation.NonNull Class<?> clazz) {
        // Determines the resource class the load decodes into. It also selects which
        // transformations registered by class apply to that load.
        return (Emitter) super.decode(clazz);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public Emitter error(
        @androidx.annotation.Nullable Drawable drawable) {
        return (Emitter) super.error(drawable);
    }
    
    /**
     * Unlike transform, an optional transformation is skipped for resource types that have no
     * matching transformation. It does not fail the load.
     */
    @Override
    @androidx.annotation.NonNull
    public Emitter optionalTransform(
        @androidx.annotation.NonNull Transformation<Bitmap> transformation) {
        return (Emitter) super.optionalTransform(transformation);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public Emitter error(
        @androidx.annotation.DrawableRes int i) {
        return (Emitter) super.error(i);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public Emitter skipMemoryCache(
        boolean flag) {
        return (Emitter) super.skipMemoryCache(flag);
    }
    
    /**
     * Final for the same SafeVarargs rule. It carries the deprecation of the superclass method it
     * overrides.
     */
    @Override
    @Deprecated
    @androidx.annotation.NonNull
    @SafeVarargs
    public final Emitter transforms(
        @androidx.annotation.NonNull Transformation<Bitmap>... transformationArray) {
        return (Emitter) super.transforms(transformationArray);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter fitCenter() {
        return (Emitter) super.fitCenter();
    }
    
    @Override
    @androidx.annotation.NonNull
    public <Y> Emitter set(
        @androidx.annotation.NonNull Option<Y> option,
        @androidx.annotation.NonNull Y object) {
        return (Emitter) super.set(option, object);
    }
    
    /**
     * After locking, mutating calls throw IllegalStateException unless autoClone() was set, in
     * which case they return copies instead.
     */
    @Override
    public Emitter lock() {
        return (Emitter) super.lock();
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter optionalCenterInside() {
        return (Emitter) super.optionalCenterInside();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public Emitter placeholder(
        @androidx.annotation.DrawableRes int i) {
        return (Emitter) super.placeholder(i);
    }
    
    /**
     * One value is used for both width and height, so override(200) means the same as
     * override(200, 200).
     */
    @Override
    @androidx.annotation.NonNull
    public Emitter override(
        int i) {
        return (Emitter) super.override(i);
    }
    
    /**
     * After this, each mutating call leaves this instance unchanged and returns a modified copy.
     * Callers that ignore the returned value lose the change.
     */
    @Override
    @androidx.annotation.NonNull
    public Emitter autoClone() {
        return (Emitter) super.autoClone();
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter centerCrop() {
        return (Emitter) super.centerCrop();
    }
    
    @Override
    @androidx.annotation.NonNull
    public <Y> Emitter optionalTransform(
        @androidx.annotation.NonNull Class<Y> clazz,
        @androidx.annotation.NonNull Transformation<Y> transformation) {
        return (Emitter) super.optionalTransform(clazz, transformation);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public Emitter fallback(
        @androidx.annotation.Nullable Drawable drawable) {
        return (Emitter) super.fallback(drawable);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public Emitter timeout(
        int i) {
        return (Emitter) super.timeout(i);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public Emitter encodeFormat(
        @androidx.annotation.NonNull Bitmap.CompressFormat compressFormat) {
        return (Emitter) super.encodeFormat(compressFormat);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public Emitter onlyRetrieveFromCache(
        boolean flag) {
        return (Emitter) super.onlyRetrieveFromCache(flag);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter signature(
        @androidx.annotation.NonNull Key key) {
        return (Emitter) super.signature(key);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter clone() {
        // Returns an Emitter because Object.clone keeps the runtime class. Every cast in this
        // class depends on that, since auto-cloned options hand back copies made here.
        return (Emitter) super.clone();
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter centerInside() {
        return (Emitter) super.centerInside();
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter downsample(
        @androidx.annotation.NonNull DownsampleStrategy downsampleStrategy) {
        return (Emitter) super.downsample(downsampleStrategy);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter optionalCircleCrop() {
        return (Emitter) super.optionalCircleCrop();
    }
    
    /**
     * Options that were explicitly set on the argument overwrite the values here. Options the
     * argument never set keep their current values.
     */
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public Emitter apply(
        @androidx.annotation.NonNull BaseRequestOptions<?> baseRequestOptions) {
        return (Emitter) super.apply(baseRequestOptions);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter circleCrop() {
        return (Emitter) super.circleCrop();
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public Emitter encodeQuality(
        int i) {
        return (Emitter) super.encodeQuality(i);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public Emitter format(
        @androidx.annotation.NonNull DecodeFormat decodeFormat) {
        return (Emitter) super.format(decodeFormat);
    }
    
    @Override
    @androidx.annotation.NonNull
    public Emitter optionalCenterCrop() {
        return (Emitter) super.optionalCenterCrop();
    }
}
