package app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import r.j0_2;
import r.k0_2;
import r.z0_2;

/**
 * Static helpers that forward to Glide and hold no state of their own. Every with* method casts
 * the returned request manager to GlideRequests.
 */
public final class GlideExtensions {

  /**
   * The suppression silences Android lint's warning about calling members marked visible for
   * testing. initialize, initializeGlide and clearMemory carry it for the same reason.
   */
  @SuppressLint("VisibleForTests")
  @z0_2
  public static void tearDown() {
    com.bumptech.glide.Glide.d();
  }

  /** @see com.bumptech.glide.Glide#get(Context) */
  @j0_2
  public static com.bumptech.glide.Glide getGlide(@j0_2 Context context) {
    return com.bumptech.glide.Glide.get(context);
  }

  /** @see com.bumptech.glide.Glide#getPhotoCacheDir(Context) */
  @k0_2
  public static File getPhotoCacheDir(@j0_2 Context context) {
    // Glide returns null when no cache directory can be obtained, so callers must handle a null
    // result. The named variant below behaves the same way.
    return com.bumptech.glide.Glide.getPhotoCacheDir(context);
  }

  /** @see com.bumptech.glide.Glide#getPhotoCacheDir(Context, java.lang.String) */
  @k0_2
  public static File getPhotoCacheDirNamed(@j0_2 Context context, @j0_2 String name) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context, name);
  }

  /** @see com.bumptech.glide.Glide#init(Context, com.bumptech.glide.GlideBuilder) */
  @SuppressLint("VisibleForTests")
  @z0_2
  public static void initialize(@j0_2 Context context, @j0_2 com.bumptech.glide.GlideBuilder builder) {
    com.bumptech.glide.Glide.init(context, builder);
  }

  /**
   * @see com.bumptech.glide.Glide#init(com.bumptech.glide.Glide) */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @z0_2
  public static void initializeGlide(com.bumptech.glide.Glide glide) {
    com.bumptech.glide.Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @z0_2
  public static void clearMemory() {
    com.bumptech.glide.Glide.x();
  }

  /** @see com.bumptech.glide.Glide#with(android.app.Activity) */
  @j0_2
  public static GlideRequests withActivity(@j0_2 Activity activity) {
    // The cast holds only when Glide returns a GlideRequests. Any other manager type makes it
    // throw ClassCastException here, and the same applies to every with* overload.
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  /** @see com.bumptech.glide.Glide#with(android.app.Fragment) */
  @Deprecated
  @j0_2
  public static GlideRequests withFragment(@j0_2 Fragment fragment) {
    // android.app.Fragment is deprecated by the platform. The androidx overload covers the same
    // use.
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  /** @see com.bumptech.glide.Glide#with(Context) */
  @j0_2
  public static GlideRequests withContext(@j0_2 Context context) {
    return (GlideRequests) com.bumptech.glide.Glide.with(context);
  }

  /** @see com.bumptech.glide.Glide#with(View) */
  @j0_2
  public static GlideRequests withView(@j0_2 View view) {
    return (GlideRequests) com.bumptech.glide.Glide.with(view);
  }

  /** @see com.bumptech.glide.Glide#with(androidx.fragment.app.Fragment) */
  @j0_2
  public static GlideRequests withSupportFragment(@j0_2 androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  /** @see com.bumptech.glide.Glide#with(FragmentActivity) */
  @j0_2
  public static GlideRequests withFragmentActivity(@j0_2 FragmentActivity activity) {
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }
}
