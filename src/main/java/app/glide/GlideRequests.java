/*
 * Narrows Glide's RequestManager so that the requests it starts are GlideRequest and its chainable
 * setters return GlideRequests. Requests come from as, which builds each GlideRequest with this
 * manager and its context. The other typed entry points and the load overloads reach it through
 * the superclass and cast the result. The default options stored through setRequestOptions are
 * what each new GlideRequest picks up when as constructs it.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

/**
 * RequestManager subclass whose overrides narrow return types to GlideRequest and GlideRequests.
 * It also keeps the stored default options of type AppRequestOptions.
 */
public class GlideRequests
  extends RequestManager
{
  /**
   * The lifecycle drives pausing and resuming of this manager's requests, and treeNode links it to
   * the managers of nested fragments.
   */
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context)
  {
    super(glide, lifecycle, treeNode, context);
  }
  
  @Override
  public void setRequestOptions(@NonNull RequestOptions toSet)
  {
    if ((toSet instanceof AppRequestOptions))
    {
      // AppRequestOptions instances pass through as is, and the return keeps them from also being
      // wrapped below.
      super.setRequestOptions(toSet);
      return;
    }
    // Foreign options are wrapped so that the stored options are always the app's own type
    super.setRequestOptions(new AppRequestOptions().apply(toSet));
  }
  
  @Override
  @NonNull
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener)
  {
    // The listener is called for each request this manager starts afterwards, in addition to any
    // listener set on the request itself.
    return (GlideRequests)super.addDefaultRequestListener(listener);
  }
  
  @Override
  @NonNull
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options)
  {
    // Merges options into the current defaults, so for an option both set, the new value wins.
    return (GlideRequests)super.applyDefaultRequestOptions(options);
  }
  
  @Override
  @NonNull
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass)
  {
    // The base asBitmap, asDrawable, asFile, asGif, download and load methods all go through as.
    // Dispatch lands here, so the casts in those overrides receive a GlideRequest.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Bitmap> asBitmap()
  {
    // Decodes to a Bitmap even when the source is animated, in which case only the first frame is
    // kept.
    return (GlideRequest)super.asBitmap();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> asDrawable()
  {
    return (GlideRequest)super.asDrawable();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> asFile()
  {
    return (GlideRequest)super.asFile();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<GifDrawable> asGif()
  {
    // The load fails if the source is not a GIF, since only a GifDrawable satisfies this type.
    return (GlideRequest)super.asGif();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> download(@Nullable Object model)
  {
    // Same as downloadOnly followed by load(model). The result is the cached source File, not a
    // decoded image.
    return (GlideRequest)super.download(model);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> downloadOnly()
  {
    return (GlideRequest)super.downloadOnly();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap)
  {
    // Loads on the manager default to Drawable, so this is asDrawable followed by the request's
    // own load(bitmap).
    return (GlideRequest)super.load(bitmap);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Drawable drawable)
  {
    return (GlideRequest)super.load(drawable);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Uri uri)
  {
    return (GlideRequest)super.load(uri);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable File file)
  {
    return (GlideRequest)super.load(file);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId)
  {
    return (GlideRequest)super.load(resourceId);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Object model)
  {
    return (GlideRequest)super.load(model);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable String string)
  {
    return (GlideRequest)super.load(string);
  }
  
  @Override
  @Deprecated
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable URL url)
  {
    // Deprecated like its base method, and not marked NonNull, unlike the other load overloads.
    return (GlideRequest)super.load(url);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable byte[] bytes)
  {
    return (GlideRequest)super.load(bytes);
  }
  
  @Override
  @NonNull
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options)
  {
    // Replaces the current defaults outright instead of merging into them as
    // applyDefaultRequestOptions does.
    return (GlideRequests)super.setDefaultRequestOptions(options);
  }
}
