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
 * Subclass of RequestBuilder that adds no state and only narrows return types, so chained calls
 * keep the GlideRequest type. Every override casts the result of super; if super ever returned a
 * different RequestBuilder subtype, the cast would throw ClassCastException at the call site.
 */
public class GlideRequest<TranscodeType>
  extends RequestBuilder<TranscodeType>
  implements Cloneable
{
  /**
   * Copy constructor: it starts from another builder's state but takes a new transcode class. l1
   * uses it to switch the result type to File.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other)
  {
    super(transcodeClass, other);
  }
  
  /**
   * Fresh request bound to the given Glide instance, manager and context. GlideRequests.as is
   * where it gets built.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context)
  {
    super(glide, requestManager, transcodeClass, context);
  }
  
  /**
   * Covariant override. Behaviour is entirely the base class's; only the static return type
   * changes. The same holds for every plain cast override below.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> u0()
  {
    return (GlideRequest)super.u0();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> v0()
  {
    return (GlideRequest)super.v0();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> w0()
  {
    return (GlideRequest)super.w0();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> x0()
  {
    return (GlideRequest)super.x0();
  }
  
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> A0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation)
  {
    return (GlideRequest)super.A0(resourceClass, transformation);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> B0(@NonNull Transformation<Bitmap> transformation)
  {
    return (GlideRequest)super.B0(transformation);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> C0(int size)
  {
    return (GlideRequest)super.C0(size);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> D0(int width, int height)
  {
    return (GlideRequest)super.D0(width, height);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> E0(@DrawableRes int resourceId)
  {
    return (GlideRequest)super.E0(resourceId);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> F0(@Nullable Drawable drawable)
  {
    return (GlideRequest)super.F0(drawable);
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
    return (GlideRequest)super.set(option, value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> signature(@NonNull Key key)
  {
    return (GlideRequest)super.signature(key);
  }
  
  /**
   * The float range is a lint annotation only. Nothing here rejects values outside 0 to 1 at
   * runtime.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> N0(@FloatRange(from=0.0D, to=1.0D) float value)
  {
    return (GlideRequest)super.N0(value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> O0(boolean flag)
  {
    return (GlideRequest)super.O0(flag);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a1(@Nullable RequestListener<TranscodeType> listener)
  {
    return (GlideRequest)super.a1(listener);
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
    return (GlideRequest)super.apply(options);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> K1(float sizeMultiplier)
  {
    return (GlideRequest)super.K1(sizeMultiplier);
  }
  
  @Override
  @NonNull
  public GlideRequest<TranscodeType> f()
  {
    // Unlike most methods here, this one has no CheckResult, so lint does not warn when its result
    // is dropped.
    return (GlideRequest)super.f();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> L1(@Nullable RequestBuilder<TranscodeType> builder)
  {
    return (GlideRequest)super.L1(builder);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> j()
  {
    return (GlideRequest)super.j();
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
  public GlideRequest<TranscodeType> k()
  {
    return (GlideRequest)super.k();
  }
  
  /**
   * SafeVarargs is allowed only on final, static or private methods, so this override has to stay
   * final.
   */
  @Override
  @SafeVarargs
  @NonNull
  @CheckResult
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders)
  {
    return (GlideRequest)super.thumbnail(builders);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> l()
  {
    return (GlideRequest)super.l();
  }
  
  /**
   * The from=0 bound is checked only by lint. A negative value is passed to super unchanged.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> Q0(@IntRange(from=0L) int value)
  {
    return (GlideRequest)super.Q0(value);
  }
  
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone()
  {
    // This is not marked NonNull, unlike the other builder methods. The cast assumes the copy made
    // by super is itself a GlideRequest.
    return (GlideRequest)super.clone();
  }
  
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> S0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation)
  {
    return (GlideRequest)super.S0(resourceClass, transformation);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass)
  {
    return (GlideRequest)super.decode(resourceClass);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> U0(@NonNull Transformation<Bitmap> transformation)
  {
    return (GlideRequest)super.U0(transformation);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> q()
  {
    return (GlideRequest)super.q();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> W0(@NonNull Transformation<Bitmap>... transformations)
  {
    return (GlideRequest)super.W0(transformations);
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
  public GlideRequest<TranscodeType> X0(@NonNull Transformation<Bitmap>... transformations)
  {
    // Deprecated. W0 takes the same varargs of bitmap transformations without the deprecation.
    return (GlideRequest)super.X0(transformations);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> t()
  {
    return (GlideRequest)super.t();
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
  public GlideRequest<TranscodeType> u()
  {
    return (GlideRequest)super.u();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> Y0(boolean flag)
  {
    return (GlideRequest)super.Y0(flag);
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
  public GlideRequest<TranscodeType> Z0(boolean flag)
  {
    return (GlideRequest)super.Z0(flag);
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
  public GlideRequest<TranscodeType> x(@IntRange(from=0L, to=100L) int value)
  {
    // Values outside 0 to 100 are flagged by lint but reach super unchanged.
    return (GlideRequest)super.x(value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> y(@DrawableRes int resourceId)
  {
    return (GlideRequest)super.y(resourceId);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> z(@Nullable Drawable drawable)
  {
    return (GlideRequest)super.z(drawable);
  }
  
  @Override
  @NonNull
  public GlideRequest<TranscodeType> j1(@Nullable RequestBuilder<TranscodeType> builder)
  {
    // No CheckResult here either, so an ignored return value goes unflagged.
    return (GlideRequest)super.j1(builder);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> k1(Object model)
  {
    return (GlideRequest)super.k1(model);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> A(@DrawableRes int resourceId)
  {
    return (GlideRequest)super.A(resourceId);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> B(@Nullable Drawable drawable)
  {
    return (GlideRequest)super.B(drawable);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> C()
  {
    return (GlideRequest)super.C();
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
    // A negative frame time is flagged by lint only.
    return (GlideRequest)super.frame(frameTime);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> l1()
  {
    // A cast cannot work here because the transcode type changes to File, so a new GlideRequest is
    // copied from this one. RequestBuilder.E0 is applied after the copy, so its options are
    // layered onto the copied state.
    return new GlideRequest<>(File.class, this).apply(RequestBuilder.E0);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> u1(@Nullable RequestListener<TranscodeType> listener)
  {
    return (GlideRequest)super.u1(listener);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap)
  {
    return (GlideRequest)super.load(bitmap);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> g(@Nullable Drawable drawable)
  {
    return (GlideRequest)super.g(drawable);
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
    // One overload covers both raw and drawable resource ids. A null Integer goes to the same
    // super call.
    return (GlideRequest)super.load(resourceId);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> m(@Nullable Object model)
  {
    return (GlideRequest)super.m(model);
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
    // Deprecated and, unlike the other load overloads, not marked NonNull.
    return (GlideRequest)super.load(url);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes)
  {
    return (GlideRequest)super.load(bytes);
  }
  
  @Override
  @NonNull
  public GlideRequest<TranscodeType> s0()
  {
    // No CheckResult, like f and j1.
    return (GlideRequest)super.s0();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> t0(boolean flag)
  {
    return (GlideRequest)super.t0(flag);
  }
}
