package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import app.glide.RequestOptions;

import r.a0_2;
import r.j0_2;
import r.j_2;
import r.k0_2;
import r.s_2;
import r.t_2;

/**
 * These are request options whose chaining methods all return AppRequestOptions. The static
 * no-argument factories return one cached, shared instance each, while the factories taking an
 * argument return a fresh instance per call.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
  /**
   * These caches are filled by the matching no-argument factory on its first call and stay null
   * until then. The fields are public and non-final, so assigning one changes what every later
   * caller receives.
   */
  public static AppRequestOptions dontAnimateOptions;
  public static AppRequestOptions dontTransformOptions;
  public static AppRequestOptions centerCropOptions;
  public static AppRequestOptions centerInsideOptions;
  public static AppRequestOptions fitCenterOptions;
  public static AppRequestOptions circleCropOptions;

  /**
   * Each call builds a new instance, so results of separate calls never share state. The same
   * holds for every factory here that takes an argument.
   */
  @j0_2
  @j_2
  public static AppRequestOptions placeholderOf(@s_2 int resId) {
    return new AppRequestOptions().E0(resId);
  }

  @j0_2
  @j_2
  public static AppRequestOptions placeholderOf(@k0_2 Drawable drawable) {
    return new AppRequestOptions().F0(drawable);
  }

  @j0_2
  @j_2
  public static AppRequestOptions transformOf(@j0_2 n4.h_2<Bitmap> transformation) {
    return new AppRequestOptions().U0(transformation);
  }

  /** @see RequestOptions#priority(Priority) */
  @j0_2
  @j_2
  public static AppRequestOptions priorityOf(@j0_2 Priority priority) {
    return new AppRequestOptions().priority(priority);
  }

  @j0_2
  @j_2
  public static AppRequestOptions centerCropOf() {
    // The instance is built only on the first call, and every later call returns that same object.
    // Anything one caller does to it is seen by all other callers.
    if (centerCropOptions == null) {
      // The value returned by f() is what gets stored, not the bare new instance.
      centerCropOptions = new AppRequestOptions().j().f();
    }
    return centerCropOptions;
  }

  @j0_2
  @j_2
  public static AppRequestOptions centerInsideOf() {
    if (centerInsideOptions == null) {
      // This follows the same lazy, shared pattern as centerCropOf. Each of the five no-argument
      // factories fills its own field and never touches another.
      centerInsideOptions = new AppRequestOptions().k().f();
    }
    return centerInsideOptions;
  }

  /** @see RequestOptions#signature(n4.b_2) */
  @j0_2
  @j_2
  public static AppRequestOptions signatureOf(@j0_2 n4.b_2 signature) {
    return new AppRequestOptions().signature(signature);
  }

  @j0_2
  @j_2
  public static AppRequestOptions fitCenterOf() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new AppRequestOptions().l().f();
    }
    return fitCenterOptions;
  }

  /** @see RequestOptions#sizeMultiplier(float) */
  @j0_2
  @j_2
  public static AppRequestOptions sizeMultiplierOf(@t_2(from=0, to=1) float sizeMultiplier) {
    // The declared range is 0 to 1. For example, 0.5 against a 200 by 100 target asks for a 100 by
    // 50 load.
    return new AppRequestOptions().sizeMultiplier(sizeMultiplier);
  }

  /** @see RequestOptions#skipMemoryCache(boolean) */
  @j0_2
  @j_2
  public static AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new AppRequestOptions().skipMemoryCache(skipMemoryCache);
  }

  /** @see RequestOptions#decode(Class) */
  @j0_2
  @j_2
  public static AppRequestOptions decodeOf(@j0_2 Class<?> resourceClass) {
    return new AppRequestOptions().decode(resourceClass);
  }

  @j0_2
  @j_2
  public static AppRequestOptions timeoutOf(@a0_2(from=0) int timeout) {
    // The timeout is declared as non-negative.
    return new AppRequestOptions().Q0(timeout);
  }

  /** @see RequestOptions#diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy) */
  @j0_2
  @j_2
  public static AppRequestOptions diskCacheStrategyOf(@j0_2 com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return new AppRequestOptions().diskCacheStrategy(strategy);
  }

  /** @see RequestOptions#downsample(DownsampleStrategy) */
  @j0_2
  @j_2
  public static AppRequestOptions downsampleOf(@j0_2 DownsampleStrategy strategy) {
    return new AppRequestOptions().downsample(strategy);
  }

  /** @see RequestOptions#encodeFormat(Bitmap.CompressFormat) */
  @j0_2
  @j_2
  public static AppRequestOptions encodeFormatOf(@j0_2 Bitmap.CompressFormat format) {
    return new AppRequestOptions().encodeFormat(format);
  }

  @j0_2
  @j_2
  public static AppRequestOptions encodeQualityOf(@a0_2(from=0, to=100) int quality) {
    // Quality is declared as 0 to 100 inclusive.
    return new AppRequestOptions().x(quality);
  }

  @j0_2
  @j_2
  public static AppRequestOptions fallbackOf(@s_2 int resId) {
    return new AppRequestOptions().y(resId);
  }

  @j0_2
  @j_2
  public static AppRequestOptions fallbackOf(@k0_2 Drawable drawable) {
    return new AppRequestOptions().z(drawable);
  }

  @j0_2
  @j_2
  public static AppRequestOptions circleCropOf() {
    if (circleCropOptions == null) {
      circleCropOptions = new AppRequestOptions().C().f();
    }
    return circleCropOptions;
  }

  /** @see RequestOptions#format(DecodeFormat) */
  @j0_2
  @j_2
  public static AppRequestOptions formatOf(@j0_2 DecodeFormat format) {
    return new AppRequestOptions().format(format);
  }

  /** @see RequestOptions#frame(long) */
  @j0_2
  @j_2
  public static AppRequestOptions frameOf(@a0_2(from=0) long value) {
    // The value is a frame time in microseconds, as the overridden frame method names its
    // parameter. A frame 2 seconds into a video is 2_000_000, and the declared range starts at 0.
    return new AppRequestOptions().frame(value);
  }

  @j0_2
  @j_2
  public static AppRequestOptions dontTransformOf() {
    if (dontTransformOptions == null) {
      dontTransformOptions = new AppRequestOptions().t().f();
    }
    return dontTransformOptions;
  }

  @j0_2
  @j_2
  public static AppRequestOptions dontAnimateOf() {
    if (dontAnimateOptions == null) {
      dontAnimateOptions = new AppRequestOptions().u().f();
    }
    return dontAnimateOptions;
  }

  /** @see RequestOptions#set(n4.d_2, Object) */
  @j0_2
  @j_2
  public static <T> AppRequestOptions setOf(@j0_2 n4.d_2<T> option, @j0_2 T value) {
    // T ties the value type to the option, so passing a value of the wrong type fails at compile
    // time rather than at load time.
    return new AppRequestOptions().set(option, value);
  }

  @j0_2
  @j_2
  public static AppRequestOptions overrideOf(int size) {
    return new AppRequestOptions().C0(size);
  }

  /** @see RequestOptions#override(int, int) */
  @j0_2
  @j_2
  public static AppRequestOptions overrideOf(int width, int height) {
    return new AppRequestOptions().override(width, height);
  }

  /**
   * Each override below only narrows the return type, so chained calls stay typed as
   * AppRequestOptions without casts at call sites. The cast throws ClassCastException if the
   * parent returns any other type.
   */
  @Override
  @j0_2
  @j_2
  public AppRequestOptions apply(@j0_2 com.bumptech.glide.request.BaseRequestOptions<?> other) {
    return (AppRequestOptions) super.apply(other);
  }

  @Override
  @j0_2
  public AppRequestOptions f() {
    return (AppRequestOptions) super.f();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions priority(@j0_2 Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions j() {
    return (AppRequestOptions) super.j();
  }

  @Override
  @j0_2
  @j_2
  public <Y> AppRequestOptions set(@j0_2 n4.d_2<Y> option, @j0_2 Y value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions k() {
    return (AppRequestOptions) super.k();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions signature(@j0_2 n4.b_2 signature) {
    return (AppRequestOptions) super.signature(signature);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions l() {
    return (AppRequestOptions) super.l();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions F0(@k0_2 Drawable drawable) {
    return (AppRequestOptions) super.F0(drawable);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions E0(@s_2 int resourceId) {
    return (AppRequestOptions) super.E0(resourceId);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions sizeMultiplier(@t_2(from=0, to=1) float sizeMultiplier) {
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @j_2
  public AppRequestOptions clone() {
    // The class declares Cloneable, and the narrowed return type lets copies be used without a
    // cast.
    return (AppRequestOptions) super.clone();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions decode(@j0_2 Class<?> resourceClass) {
    return (AppRequestOptions) super.decode(resourceClass);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions theme(@k0_2 Resources.Theme theme) {
    return (AppRequestOptions) super.theme(theme);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions q() {
    return (AppRequestOptions) super.q();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions Q0(@a0_2(from=0) int timeout) {
    return (AppRequestOptions) super.Q0(timeout);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions diskCacheStrategy(@j0_2 com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @j0_2
  @j_2
  public <Y> AppRequestOptions S0(@j0_2 Class<Y> resourceClass, @j0_2 n4.h_2<Y> transformation) {
    return (AppRequestOptions) super.S0(resourceClass, transformation);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions t() {
    return (AppRequestOptions) super.t();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions U0(@j0_2 n4.h_2<Bitmap> transformation) {
    return (AppRequestOptions) super.U0(transformation);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions u() {
    return (AppRequestOptions) super.u();
  }

  @Override
  @SafeVarargs
  @j0_2
  @j_2
  public final AppRequestOptions W0(@j0_2 n4.h_2<Bitmap>... transformations) {
    return (AppRequestOptions) super.W0(transformations);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions downsample(@j0_2 DownsampleStrategy strategy) {
    return (AppRequestOptions) super.downsample(strategy);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @j0_2
  @j_2
  public final AppRequestOptions X0(@j0_2 n4.h_2<Bitmap>... transformations) {
    return (AppRequestOptions) super.X0(transformations);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions Y0(boolean useAnimationPool) {
    return (AppRequestOptions) super.Y0(useAnimationPool);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions encodeFormat(@j0_2 Bitmap.CompressFormat format) {
    return (AppRequestOptions) super.encodeFormat(format);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions Z0(boolean onlyRetrieveFromCache) {
    return (AppRequestOptions) super.Z0(onlyRetrieveFromCache);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions x(@a0_2(from=0, to=100) int quality) {
    return (AppRequestOptions) super.x(quality);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions z(@k0_2 Drawable drawable) {
    return (AppRequestOptions) super.z(drawable);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions y(@s_2 int resourceId) {
    return (AppRequestOptions) super.y(resourceId);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions A(@s_2 int resourceId) {
    return (AppRequestOptions) super.A(resourceId);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions B(@k0_2 Drawable drawable) {
    return (AppRequestOptions) super.B(drawable);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions C() {
    return (AppRequestOptions) super.C();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions format(@j0_2 DecodeFormat format) {
    return (AppRequestOptions) super.format(format);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions frame(@a0_2(from=0) long frameTimeMicros) {
    return (AppRequestOptions) super.frame(frameTimeMicros);
  }

  @Override
  @j0_2
  public AppRequestOptions s0() {
    return (AppRequestOptions) super.s0();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions t0(boolean useUnlimitedSourceGeneratorsPool) {
    return (AppRequestOptions) super.t0(useUnlimitedSourceGeneratorsPool);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions u0() {
    return (AppRequestOptions) super.u0();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions v0() {
    return (AppRequestOptions) super.v0();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions w0() {
    return (AppRequestOptions) super.w0();
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions x0() {
    return (AppRequestOptions) super.x0();
  }

  @Override
  @j0_2
  @j_2
  public <Y> AppRequestOptions A0(@j0_2 Class<Y> resourceClass, @j0_2 n4.h_2<Y> transformation) {
    return (AppRequestOptions) super.A0(resourceClass, transformation);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions B0(@j0_2 n4.h_2<Bitmap> transformation) {
    return (AppRequestOptions) super.B0(transformation);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions override(int width, int height) {
    return (AppRequestOptions) super.override(width, height);
  }

  @Override
  @j0_2
  @j_2
  public AppRequestOptions C0(int size) {
    return (AppRequestOptions) super.C0(size);
  }
}
