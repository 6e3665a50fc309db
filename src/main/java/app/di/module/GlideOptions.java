/*
 * Narrows Glide's fluent request-option API to a final subclass, so chained calls keep the
 * GlideOptions type instead of falling back to RequestOptions. Every override forwards to the
 * same-named superclass method with the same arguments and casts the result. The class adds no
 * fields, so all option state lives in the superclass. Because the class is final, the runtime
 * class of any instance, and of any copy made by clone(), is exactly GlideOptions, which is what
 * makes each cast hold.
 */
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
public final class GlideOptions extends RequestOptions implements Cloneable {

    
    /**
     * Each override only narrows the return type. The cast holds because the superclass returns
     * either this instance or a copy from clone(), and both are GlideOptions. Where CheckResult is
     * present, the result may be a different object than the receiver, so it has to be kept.
     */
    @Override
    @androidx.annotation.NonNull
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }
    
    /**
     * Java matches overrides by parameter list, so each overload is overridden separately. An
     * overload left out would still return RequestOptions and break a GlideOptions chain at that
     * call. For that reason, placeholder, error and fallback each appear twice here, once for a
     * Drawable and once for a resource id.
     */
    @Override
    @androidx.annotation.NonNull
    public GlideOptions placeholder(
        @androidx.annotation.Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(
        boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }
    
    /**
     * The type parameter ties the resource class to the transformation, so a
     * Transformation<Bitmap> can only be paired with Bitmap.class at compile time.
     */
    @Override
    @androidx.annotation.NonNull
    public <Y> GlideOptions transform(Class<Y> clazz,
        Transformation<Y> transformation) {
        return (GlideOptions) super.transform(clazz, transformation);
    }
    
    @Override
    @androidx.annotation.CheckResult
    public GlideOptions priority(
        @androidx.annotation.NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public GlideOptions fallback(
        @androidx.annotation.DrawableRes int i) {
        return (GlideOptions) super.fallback(i);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }
    
    /**
     * IntRange fixes only the lower bound at 0 and declares no upper bound, so any non-negative
     * long passes the annotation check. The override does no checking of its own.
     */
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public GlideOptions frame(
        @androidx.annotation.IntRange(
        from = 0L
        ) long j) {
        return (GlideOptions) super.frame(j);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public GlideOptions useAnimationPool(
        boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }
    
    /**
     * Single-transformation form for Bitmap resources, and the varargs overload below takes
     * several. Both need their own override because they differ in parameter list.
     */
    @Override
    @androidx.annotation.NonNull
    public GlideOptions transform(
        @androidx.annotation.NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }
    
    @Override
    @SafeVarargs
    @androidx.annotation.NonNull
    public final GlideOptions transform(
        @androidx.annotation.NonNull Transformation<Bitmap>... transformationArray) {
        return (GlideOptions) super.transform(transformationArray);
    }
    
    /**
     * FloatRange documents the accepted interval, 0 to 1 inclusive; for example, 0.5 asks for half
     * of the target's size. Only lint reads the annotation here, and the override itself passes
     * the float through unchanged.
     */
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public GlideOptions sizeMultiplier(
        @androidx.annotation.FloatRange(
        from = 0.0D,
        to = 1.0D
        ) float f) {
        return (GlideOptions) super.sizeMultiplier(f);
    }
    
    /**
     * The arguments are forwarded in the superclass order, width then height. The parameter names
     * here carry no meaning beyond that.
     */
    @Override
    @androidx.annotation.NonNull
    public GlideOptions override(
        int i,
        int i0) {
        return (GlideOptions) super.override(i, i0);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions diskCacheStrategy(
        @androidx.annotation.NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions theme(
        @androidx.annotation.Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }
    
    /**
     * Class<?> accepts any resource class. Unlike the generic transform methods, nothing links it
     * at compile time to a transformation type.
     */
    @Override
    @androidx.annotation.NonNull
    public GlideOptions decode(
        @androidx.annotation.NonNull Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public GlideOptions error(
        @androidx.annotation.Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions optionalTransform(
        @androidx.annotation.NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public GlideOptions error(
        @androidx.annotation.DrawableRes int i) {
        return (GlideOptions) super.error(i);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public GlideOptions skipMemoryCache(
        boolean flag) {
        return (GlideOptions) super.skipMemoryCache(flag);
    }
    
    /**
     * Deprecated twin of the varargs transform. It is final for the same SafeVarargs reason, and
     * it still narrows the return type so that existing call sites keep chaining as GlideOptions.
     */
    @Override
    @Deprecated
    @androidx.annotation.NonNull
    @SafeVarargs
    public final GlideOptions transforms(
        @androidx.annotation.NonNull Transformation<Bitmap>... transformationArray) {
        return (GlideOptions) super.transforms(transformationArray);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }
    
    /**
     * Y binds the option key to its value type, so a value that does not match the key's type is
     * rejected at compile time. Both arguments are marked non-null.
     */
    @Override
    @androidx.annotation.NonNull
    public <Y> GlideOptions set(
        @androidx.annotation.NonNull Option<Y> option,
        @androidx.annotation.NonNull Y object) {
        return (GlideOptions) super.set(option, object);
    }
    
    /**
     * Unlike most overrides here, lock carries neither a NonNull nor a CheckResult marker. The
     * narrowed return type still lets a chain continue after locking.
     */
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public GlideOptions placeholder(
        @androidx.annotation.DrawableRes int i) {
        return (GlideOptions) super.placeholder(i);
    }
    
    /**
     * In RequestOptions the single-size form sets width and height to the same value, so
     * override(200) matches override(200, 200).
     */
    @Override
    @androidx.annotation.NonNull
    public GlideOptions override(
        int i) {
        return (GlideOptions) super.override(i);
    }
    
    /**
     * Once auto-cloning is on, later changes go to copies from clone() rather than to the
     * receiver. This is the copy case the class-level casts rely on, so callers must keep each
     * returned object.
     */
    @Override
    @androidx.annotation.NonNull
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }
    
    /**
     * Same compile-time pairing of resource class and transformation as the generic transform
     * above.
     */
    @Override
    @androidx.annotation.NonNull
    public <Y> GlideOptions optionalTransform(
        @androidx.annotation.NonNull Class<Y> clazz,
        @androidx.annotation.NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(clazz, transformation);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public GlideOptions fallback(
        @androidx.annotation.Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public GlideOptions timeout(
        int i) {
        return (GlideOptions) super.timeout(i);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public GlideOptions encodeFormat(
        @androidx.annotation.NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideOptions) super.encodeFormat(compressFormat);
    }
    
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public GlideOptions onlyRetrieveFromCache(
        boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions signature(
        @androidx.annotation.NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions clone() {
        // Returns an GlideOptions because Object.clone keeps the runtime class. Every cast in this
        // class depends on that, since auto-cloned options hand back copies made here.
        return (GlideOptions) super.clone();
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions downsample(
        @androidx.annotation.NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }
    
    /**
     * Takes any BaseRequestOptions subtype as the source, while the result type follows the
     * receiver. Merging plain RequestOptions into a GlideOptions therefore still yields a
     * GlideOptions.
     */
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public GlideOptions apply(
        @androidx.annotation.NonNull BaseRequestOptions<?> baseRequestOptions) {
        return (GlideOptions) super.apply(baseRequestOptions);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }
    
    /**
     * The int is forwarded unchecked. Unlike sizeMultiplier and frame, this override declares no
     * range annotation for it.
     */
    @Override
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    public GlideOptions encodeQuality(
        int i) {
        return (GlideOptions) super.encodeQuality(i);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public GlideOptions format(
        @androidx.annotation.NonNull DecodeFormat decodeFormat) {
        return (GlideOptions) super.format(decodeFormat);
    }
    
    @Override
    @androidx.annotation.NonNull
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }
}
