/*
 * Narrows every option and load method of Glide's RequestBuilder so that chained calls keep
 * returning GlideRequest instead of the base builder type. Each override calls the superclass and
 * casts the result back. The cast holds because the superclass returns either this builder or a
 * clone of it, and a clone keeps the GlideRequest runtime class. The two constructors start a
 * chain: one builds a fresh request for a RequestManager, and the other copies an existing builder
 * under a new transcode type. The class declares no fields, so all state lives in the superclass,
 * and call order on a chain follows RequestBuilder's own rules.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

/**
 * TranscodeType is the type delivered to targets and listeners, such as Drawable, Bitmap or File.
 * The raw casts in the overrides are unchecked. Any new override must return an object whose
 * runtime class is GlideRequest, or the caller fails with a ClassCastException at the cast.
 */
public class GlideRequest<TranscodeType>
  extends RequestBuilder<TranscodeType>
  implements Cloneable
{
  /**
   * Copy constructor: it starts from another builder's state but takes a new transcode class.
   * getDownloadOnlyRequest uses it to switch the result type to File.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other)
  {
    super(transcodeClass, other);
  }
  
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context)
  {
    // GlideRequests.as passes itself as requestManager, so each request starts out bound to that
    // manager and picks up its default options.
    super(glide, requestManager, transcodeClass, context);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterCrop()
  {
    // The optional variants apply the transformation only where one exists for the decoded
    // resource class and skip it otherwise. The plain centerCrop, fitCenter and similar methods
    // treat a missing one as an error.
    return (GlideRequest)super.optionalCenterCrop();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterInside()
  {
    return (GlideRequest)super.optionalCenterInside();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCircleCrop()
  {
    return (GlideRequest)super.optionalCircleCrop();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalFitCenter()
  {
    return (GlideRequest)super.optionalFitCenter();
  }
  
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation)
  {
    return (GlideRequest)super.optionalTransform(resourceClass, transformation);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation)
  {
    return (GlideRequest)super.optionalTransform(transformation);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> override(int size)
  {
    // Uses the same value for width and height, so override(200) asks for a 200 by 200 load
    // whatever the target view measures.
    return (GlideRequest)super.override(size);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> override(int width, int height)
  {
    // These pixel sizes replace the size the target would report, so the load does not have to
    // wait for layout to learn its size.
    return (GlideRequest)super.override(width, height);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId)
  {
    return (GlideRequest)super.placeholder(resourceId);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable)
  {
    return (GlideRequest)super.placeholder(drawable);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority)
  {
    return (GlideRequest)super.priority(priority);
  }
  
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value)
  {
    // Stores value under option in the builder's options, and setting the same option twice keeps
    // the later value.
    return (GlideRequest)super.set(option, value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> signature(@NonNull Key key)
  {
    // The key becomes part of the cache key, so changing it makes the same model miss results
    // cached under the older key.
    return (GlideRequest)super.signature(key);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from=0.0D, to=1.0D) float value)
  {
    // The multiplier scales the target size, so 0.5 on a 400 by 300 target decodes at 200 by 150.
    return (GlideRequest)super.sizeMultiplier(value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean flag)
  {
    return (GlideRequest)super.skipMemoryCache(flag);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener)
  {
    // Appends to the listeners already set, whereas listener further down replaces them all.
    return (GlideRequest)super.addListener(listener);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme)
  {
    return (GlideRequest)super.theme(theme);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options)
  {
    // Options in the argument are merged over those already on this builder, so for any option
    // both set, the argument's value wins.
    return (GlideRequest)super.apply(options);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier)
  {
    // Loads the same model at this fraction of the target size as a preview. For example, 0.25 on
    // a 400 pixel wide target gives a 100 pixel wide image that is shown until the full result
    // arrives.
    return (GlideRequest)super.thumbnail(sizeMultiplier);
  }
  
  @Override
  @NonNull
  public GlideRequest<TranscodeType> autoClone()
  {
    // After autoClone, each later option call works on a copy instead of changing this builder.
    // Those copies are GlideRequest too, so the casts in the other overrides still hold.
    return (GlideRequest)super.autoClone();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder)
  {
    // Runs the given request alongside the main one and shows its result until the main result is
    // ready.
    return (GlideRequest)super.thumbnail(builder);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerCrop()
  {
    return (GlideRequest)super.centerCrop();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> builders)
  {
    return (GlideRequest)super.thumbnail(builders);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerInside()
  {
    return (GlideRequest)super.centerInside();
  }
  
  @Override
  @SafeVarargs
  @NonNull
  @CheckResult
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders)
  {
    // Final because Java allows @SafeVarargs only on methods that cannot be overridden, such as
    // final, static or private ones.
    return (GlideRequest)super.thumbnail(builders);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fitCenter()
  {
    return (GlideRequest)super.fitCenter();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> timeout(@IntRange(from=0L) int value)
  {
    // The value is in milliseconds and bounds loads that honour it, such as network fetches.
    return (GlideRequest)super.timeout(value);
  }
  
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone()
  {
    // Unlike most overrides it carries no NonNull. The clone is a separate builder, so options
    // changed on one do not show on the other.
    return (GlideRequest)super.clone();
  }
  
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation)
  {
    return (GlideRequest)super.transform(resourceClass, transformation);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass)
  {
    // Sets the resource class to decode before transcoding to TranscodeType, for example Bitmap
    // when the final result is still a Drawable.
    return (GlideRequest)super.decode(resourceClass);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation)
  {
    return (GlideRequest)super.transform(transformation);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> disallowHardwareConfig()
  {
    return (GlideRequest)super.disallowHardwareConfig();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations)
  {
    // The transformations run in the order given, so a crop followed by rounded corners rounds the
    // cropped image, not the original.
    return (GlideRequest)super.transform(transformations);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy)
  {
    return (GlideRequest)super.diskCacheStrategy(strategy);
  }
  
  @Override
  @Deprecated
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations)
  {
    // Deprecated. transform takes the same varargs of bitmap transformations without the deprecation.
    return (GlideRequest)super.transforms(transformations);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontTransform()
  {
    // Clears transformations set earlier in the chain, including any that came from the manager's
    // default options.
    return (GlideRequest)super.dontTransform();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options)
  {
    return (GlideRequest)super.transition(options);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontAnimate()
  {
    return (GlideRequest)super.dontAnimate();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag)
  {
    return (GlideRequest)super.useAnimationPool(flag);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy)
  {
    return (GlideRequest)super.downsample(strategy);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag)
  {
    // With true, a model found in neither the memory cache nor the disk cache fails the load
    // instead of being fetched from its source.
    return (GlideRequest)super.onlyRetrieveFromCache(flag);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format)
  {
    return (GlideRequest)super.encodeFormat(format);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeQuality(@IntRange(from=0L, to=100L) int value)
  {
    // Quality runs from 0 to 100 and applies when encoding with a lossy format chosen through
    // encodeFormat, such as JPEG.
    return (GlideRequest)super.encodeQuality(value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId)
  {
    // Shown when the model is null. That is separate from error, which covers a load that was
    // attempted and failed.
    return (GlideRequest)super.fallback(resourceId);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable)
  {
    return (GlideRequest)super.fallback(drawable);
  }
  
  @Override
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder)
  {
    // The error request starts only when this request fails, and its result is shown in place of
    // an error drawable.
    return (GlideRequest)super.error(builder);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(Object model)
  {
    // Shorthand for an error request that loads model instead, using the options this builder has
    // when the call is made.
    return (GlideRequest)super.error(model);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId)
  {
    return (GlideRequest)super.error(resourceId);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable)
  {
    return (GlideRequest)super.error(drawable);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> circleCrop()
  {
    return (GlideRequest)super.circleCrop();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format)
  {
    return (GlideRequest)super.format(format);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> frame(@IntRange(from=0L) long frameTime)
  {
    // The time is in microseconds and picks which frame of a video is decoded, so frame(2_000_000)
    // asks for the frame two seconds in.
    return (GlideRequest)super.frame(frameTime);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> getDownloadOnlyRequest()
  {
    // A cast cannot work here because the transcode type changes to File, so a new GlideRequest is
    // copied from this one. DOWNLOAD_ONLY_OPTIONS is applied after the copy, so its options are
    // layered onto the copied state.
    return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener)
  {
    // Replaces every listener added before, and null leaves none; addListener keeps the earlier
    // ones.
    return (GlideRequest)super.listener(listener);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap)
  {
    // A Bitmap model is already decoded in memory, so the base builder turns off disk caching for
    // it unless a strategy was already set.
    return (GlideRequest)super.load(bitmap);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable)
  {
    return (GlideRequest)super.load(drawable);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Uri uri)
  {
    return (GlideRequest)super.load(uri);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable File file)
  {
    return (GlideRequest)super.load(file);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId)
  {
    // The Integer is an Android raw or drawable resource id. The base builder includes the app's
    // version in the cache key, so an app update does not reuse stale resource results.
    return (GlideRequest)super.load(resourceId);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Object model)
  {
    // Accepts any model, and the loader is chosen from the model's runtime class. A class with no
    // registered loader makes the load fail.
    return (GlideRequest)super.load(model);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable String string)
  {
    return (GlideRequest)super.load(string);
  }
  
  @Override
  @Deprecated
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable URL url)
  {
    // Deprecated like its base method, and unlike the other load overloads it is not marked
    // NonNull.
    return (GlideRequest)super.load(url);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes)
  {
    // Byte array models skip both the disk cache and the memory cache unless those options were
    // set earlier in the chain.
    return (GlideRequest)super.load(bytes);
  }
  
  /**
   * Locking freezes the options. Later changes then fail unless autoClone is on, in which case
   * they go to a copy.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> lock()
  {
    // No CheckResult, like autoClone and error.
    return (GlideRequest)super.lock();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag)
  {
    // With true, source fetches run on a pool without the usual thread limit.
    return (GlideRequest)super.useUnlimitedSourceGeneratorsPool(flag);
  }
}
