/*
 * Static entry points that forward to Glide's global singleton. They cover looking up the Glide
 * instance and its photo cache directory, test-only setup and teardown, and the with(...)
 * overloads that return a request manager as GlideRequests. The class holds no state of its own,
 * so each call reads or changes the single global Glide instance shared by the whole process.
 */
package app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class GlideExtensions {

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    com.bumptech.glide.Glide.tearDown();
  }

  /** @see com.bumptech.glide.Glide#get(Context) */
  @NonNull
  public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
    // Glide.get builds the singleton on its first call and returns the same instance afterwards.
    return com.bumptech.glide.Glide.get(context);
  }

  /** @see com.bumptech.glide.Glide#getPhotoCacheDir(Context) */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    // May return null when no cache directory is available, so callers must check before using the
    // File.
    return com.bumptech.glide.Glide.getPhotoCacheDir(context);
  }

  /** @see com.bumptech.glide.Glide#getPhotoCacheDir(Context, java.lang.String) */
  @Nullable
  public static File getPhotoCacheDirNamed(@NonNull Context context, @NonNull String name) {
    // Same as getPhotoCacheDir, but resolves a subdirectory with the given name.
    return com.bumptech.glide.Glide.getPhotoCacheDir(context, name);
  }

  /** @see com.bumptech.glide.Glide#init(Context, com.bumptech.glide.GlideBuilder) */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initialize(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    com.bumptech.glide.Glide.init(context, builder);
  }

  /**
   * @see com.bumptech.glide.Glide#init(com.bumptech.glide.Glide) */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initializeGlide(com.bumptech.glide.Glide glide) {
    com.bumptech.glide.Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void clearMemory() {
    com.bumptech.glide.Glide.enableHardwareBitmaps();
  }

  /** @see com.bumptech.glide.Glide#with(android.app.Activity) */
  @NonNull
  public static GlideRequests withActivity(@NonNull Activity activity) {
    // The cast throws ClassCastException unless the request manager Glide creates is a
    // GlideRequests. The same holds for every with... method below.
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  /** @see com.bumptech.glide.Glide#with(android.app.Fragment) */
  @Deprecated
  @NonNull
  public static GlideRequests withFragment(@NonNull Fragment fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  /** @see com.bumptech.glide.Glide#with(Context) */
  @NonNull
  public static GlideRequests withContext(@NonNull Context context) {
    // With an application context, requests follow the application's lifetime rather than a
    // screen's.
    return (GlideRequests) com.bumptech.glide.Glide.with(context);
  }

  /** @see com.bumptech.glide.Glide#with(View) */
  @NonNull
  public static GlideRequests withView(@NonNull View view) {
    return (GlideRequests) com.bumptech.glide.Glide.with(view);
  }

  /** @see com.bumptech.glide.Glide#with(androidx.fragment.app.Fragment) */
  @NonNull
  public static GlideRequests withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  /** @see com.bumptech.glide.Glide#with(FragmentActivity) */
  @NonNull
  public static GlideRequests withFragmentActivity(@NonNull FragmentActivity activity) {
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }
}
