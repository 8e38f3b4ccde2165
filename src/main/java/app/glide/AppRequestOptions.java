/*
 * Gives Glide's request options a subtype whose chained calls keep the AppRequestOptions type, so
 * option chains need no casts. The static ...Of factories each start from a new instance and apply
 * one setting. The six parameterless crop, transform and animation factories instead build one
 * instance on first use, make it auto-cloning, and hand that same object to every later caller.
 * Every instance override forwards to RequestOptions and casts the result back. The cast holds
 * because those calls return either this object or a clone of it, and a clone keeps the runtime
 * class.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

/**
 * Cloneable is declared so that clone() can copy instances, which both the clone override and
 * auto-cloning depend on.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
  /**
   * Cached shared instances, one per parameterless factory below; each stays null until its
   * factory's first call and then holds an auto-cloning instance returned on every later call.
   */
  public static AppRequestOptions dontAnimateOptions;
  public static AppRequestOptions dontTransformOptions;
  public static AppRequestOptions centerCropOptions;
  public static AppRequestOptions centerInsideOptions;
  public static AppRequestOptions fitCenterOptions;
  public static AppRequestOptions circleCropOptions;

  @NonNull
  @CheckResult
  public static AppRequestOptions placeholderOf(@DrawableRes int resId) {
    // Each call builds its own new instance, unlike the cached factories, so the caller may keep
    // changing it without affecting anyone else.
    return new AppRequestOptions().placeholder(resId);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions placeholderOf(@Nullable Drawable drawable) {
    // A null drawable is accepted here and passed straight on to placeholder(Drawable).
    return new AppRequestOptions().placeholder(drawable);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions transformOf(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    // A new instance is built per call because the transformation differs from caller to caller,
    // so there is nothing to share.
    return new AppRequestOptions().transform(transformation);
  }

  /** @see RequestOptions#priority(Priority) */
  @NonNull
  @CheckResult
  public static AppRequestOptions priorityOf(@NonNull Priority priority) {
    return new AppRequestOptions().priority(priority);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions centerCropOf() {
    // Lazy check: only the first call builds the instance. Because the stored object auto-clones,
    // a caller that chains more settings onto it, e.g. centerCropOf().override(100), gets a fresh
    // clone and the shared instance stays unchanged.
    if (centerCropOptions == null) {
      // The value returned by autoClone() is what gets stored, not the bare new instance.
      centerCropOptions = new AppRequestOptions().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions centerInsideOf() {
    // Same lazy, shared, auto-cloning pattern as centerCropOf, for centerInside.
    if (centerInsideOptions == null) {
      centerInsideOptions = new AppRequestOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  /** @see RequestOptions#signature(com.bumptech.glide.load.Key) */
  @NonNull
  @CheckResult
  public static AppRequestOptions signatureOf(@NonNull com.bumptech.glide.load.Key signature) {
    return new AppRequestOptions().signature(signature);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions fitCenterOf() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new AppRequestOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  /** @see RequestOptions#sizeMultiplier(float) */
  @NonNull
  @CheckResult
  public static AppRequestOptions sizeMultiplierOf(@FloatRange(from=0, to=1) float sizeMultiplier) {
    // The multiplier scales the target size before decoding. For example, 0.5f with a 200x100
    // target asks for about 100x50 pixels.
    return new AppRequestOptions().sizeMultiplier(sizeMultiplier);
  }

  /** @see RequestOptions#skipMemoryCache(boolean) */
  @NonNull
  @CheckResult
  public static AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new AppRequestOptions().skipMemoryCache(skipMemoryCache);
  }

  /** @see RequestOptions#decode(Class) */
  @NonNull
  @CheckResult
  public static AppRequestOptions decodeOf(@NonNull Class<?> resourceClass) {
    return new AppRequestOptions().decode(resourceClass);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions timeoutOf(@IntRange(from=0) int timeout) {
    // The value is passed unchanged; @IntRange only lets lint flag negative constants and adds no
    // runtime check in this class.
    return new AppRequestOptions().timeout(timeout);
  }

  /** @see RequestOptions#diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy) */
  @NonNull
  @CheckResult
  public static AppRequestOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return new AppRequestOptions().diskCacheStrategy(strategy);
  }

  /** @see RequestOptions#downsample(DownsampleStrategy) */
  @NonNull
  @CheckResult
  public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new AppRequestOptions().downsample(strategy);
  }

  /** @see RequestOptions#encodeFormat(Bitmap.CompressFormat) */
  @NonNull
  @CheckResult
  public static AppRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new AppRequestOptions().encodeFormat(format);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions encodeQualityOf(@IntRange(from=0, to=100) int quality) {
    // The quality is used when Glide writes bitmaps to its disk cache with Bitmap.compress, where
    // lossless formats such as PNG ignore it.
    return new AppRequestOptions().encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions fallbackOf(@DrawableRes int resId) {
    // The fallback is shown when the requested model is null, as distinct from a placeholder or an
    // error image.
    return new AppRequestOptions().fallback(resId);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions fallbackOf(@Nullable Drawable drawable) {
    return new AppRequestOptions().fallback(drawable);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions circleCropOf() {
    if (circleCropOptions == null) {
      // The circle crop is built only once and then shared, like the other cached transform
      // factories.
      circleCropOptions = new AppRequestOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  /** @see RequestOptions#format(DecodeFormat) */
  @NonNull
  @CheckResult
  public static AppRequestOptions formatOf(@NonNull DecodeFormat format) {
    return new AppRequestOptions().format(format);
  }

  /** @see RequestOptions#frame(long) */
  @NonNull
  @CheckResult
  public static AppRequestOptions frameOf(@IntRange(from=0) long value) {
    // The value is a time in microseconds, so frameOf(1_000_000) selects the video frame at one
    // second.
    return new AppRequestOptions().frame(value);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions dontTransformOf() {
    if (dontTransformOptions == null) {
      // The cached dontTransform instance turns off transformations for whoever receives it; any
      // caller that chains more settings onto it gets a clone.
      dontTransformOptions = new AppRequestOptions().dontTransform().autoClone();
    }
    return dontTransformOptions;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions dontAnimateOf() {
    if (dontAnimateOptions == null) {
      // The cached dontAnimate instance is created on first use; the later calls in the same chain
      // return clones of it.
      dontAnimateOptions = new AppRequestOptions().dontAnimate().autoClone();
    }
    return dontAnimateOptions;
  }

  /** @see RequestOptions#set(com.bumptech.glide.load.Option, Object) */
  @NonNull
  @CheckResult
  public static <T> AppRequestOptions setOf(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
    // The type parameter ties the value's type to the option's type, so a mismatched pair fails to
    // compile.
    return new AppRequestOptions().set(option, value);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions overrideOf(int size) {
    // A single size requests a square, so overrideOf(200) is the same as overrideOf(200, 200).
    return new AppRequestOptions().override(size);
  }

  /** @see RequestOptions#override(int, int) */
  @NonNull
  @CheckResult
  public static AppRequestOptions overrideOf(int width, int height) {
    return new AppRequestOptions().override(width, height);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> other) {
    // Copies onto this object, or onto a clone if it auto-clones, the settings that other has set.
    // The cast is needed because the superclass returns its own type.
    return (AppRequestOptions) super.apply(other);
  }

  @Override
  @NonNull
  public AppRequestOptions autoClone() {
    // After this call, any mutating call on the instance first clones it. The cached factories
    // rely on this to share one object.
    return (AppRequestOptions) super.autoClone();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions priority(@NonNull Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions centerCrop() {
    return (AppRequestOptions) super.centerCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> AppRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions centerInside() {
    return (AppRequestOptions) super.centerInside();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions signature(@NonNull com.bumptech.glide.load.Key signature) {
    return (AppRequestOptions) super.signature(signature);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions fitCenter() {
    return (AppRequestOptions) super.fitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions placeholder(@Nullable Drawable drawable) {
    return (AppRequestOptions) super.placeholder(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions placeholder(@DrawableRes int resourceId) {
    return (AppRequestOptions) super.placeholder(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions sizeMultiplier(@FloatRange(from=0, to=1) float sizeMultiplier) {
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  public AppRequestOptions clone() {
    // Returns a copy with the same settings and the same runtime class, which is why the cast back
    // to AppRequestOptions holds.
    return (AppRequestOptions) super.clone();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    // Passing true makes the load skip Glide's in-memory cache but not its disk cache.
    return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (AppRequestOptions) super.decode(resourceClass);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions theme(@Nullable Resources.Theme theme) {
    // The theme is used to resolve drawable resource ids such as placeholder, error and fallback
    // ids.
    return (AppRequestOptions) super.theme(theme);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions disallowHardwareConfig() {
    // Keeps decoded bitmaps out of the hardware config, so their pixels stay readable by software
    // code.
    return (AppRequestOptions) super.disallowHardwareConfig();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions timeout(@IntRange(from=0) int timeout) {
    return (AppRequestOptions) super.timeout(timeout);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> AppRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
    // Registers the transformation only for the given resource class, unlike the Bitmap-only
    // overloads.
    return (AppRequestOptions) super.transform(resourceClass, transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions dontTransform() {
    return (AppRequestOptions) super.dontTransform();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.transform(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions dontAnimate() {
    return (AppRequestOptions) super.dontAnimate();
  }

  @Override
  @SafeVarargs
  @NonNull
  @CheckResult
  public final AppRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
    return (AppRequestOptions) super.transform(transformations);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (AppRequestOptions) super.downsample(strategy);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @NonNull
  @CheckResult
  public final AppRequestOptions transforms(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
    // This override is final for the same @SafeVarargs reason as transform(Transformation...).
    return (AppRequestOptions) super.transforms(transformations);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions useAnimationPool(boolean useAnimationPool) {
    return (AppRequestOptions) super.useAnimationPool(useAnimationPool);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (AppRequestOptions) super.encodeFormat(format);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // With true, a load whose data is not already cached fails instead of fetching from the
    // source.
    return (AppRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions encodeQuality(@IntRange(from=0, to=100) int quality) {
    return (AppRequestOptions) super.encodeQuality(quality);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions fallback(@Nullable Drawable drawable) {
    return (AppRequestOptions) super.fallback(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions fallback(@DrawableRes int resourceId) {
    return (AppRequestOptions) super.fallback(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions error(@DrawableRes int resourceId) {
    return (AppRequestOptions) super.error(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions error(@Nullable Drawable drawable) {
    return (AppRequestOptions) super.error(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions circleCrop() {
    return (AppRequestOptions) super.circleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions format(@NonNull DecodeFormat format) {
    return (AppRequestOptions) super.format(format);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions frame(@IntRange(from=0) long frameTimeMicros) {
    return (AppRequestOptions) super.frame(frameTimeMicros);
  }

  @Override
  @NonNull
  public AppRequestOptions lock() {
    // After locking, a mutating call fails instead of changing this object, unless auto-cloning
    // was enabled. No @CheckResult because it acts on the receiver itself.
    return (AppRequestOptions) super.lock();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
    return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalCenterCrop() {
    // The optional variants skip resource types they cannot transform instead of failing, unlike
    // centerCrop and its peers.
    return (AppRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalCenterInside() {
    return (AppRequestOptions) super.optionalCenterInside();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalCircleCrop() {
    return (AppRequestOptions) super.optionalCircleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalFitCenter() {
    return (AppRequestOptions) super.optionalFitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> AppRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
    return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.optionalTransform(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions override(int width, int height) {
    return (AppRequestOptions) super.override(width, height);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions override(int size) {
    // The call forwards the single size to the superclass override(int), which sets the same value
    // for width and height.
    return (AppRequestOptions) super.override(size);
  }
}
