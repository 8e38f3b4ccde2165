/*
 * Binds a single TextView inside a parent that the item layout is inflated into, with that parent
 * serving as the root. inflate attaches the layout to parent and calls bind on it. bind throws a
 * NullPointerException carrying the resource name if the input view is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class SectionPickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sectionPickerInput;

  public SectionPickerBinding(@NonNull View rootView, @NonNull TextView sectionPickerInput) {
    this.rootView = rootView;
    this.sectionPickerInput = sectionPickerInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so parent, not a new view, is what bind searches.
    inflater.inflate(R.layout.exam_item_section_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionPickerBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; the check and the throw sit inline.
    int id = R.id.kii_section_picker_input;
    TextView sectionPickerInput = ViewBindings.findChildViewById(rootView, id);
    if (sectionPickerInput == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SectionPickerBinding(rootView, sectionPickerInput);
  }
}
