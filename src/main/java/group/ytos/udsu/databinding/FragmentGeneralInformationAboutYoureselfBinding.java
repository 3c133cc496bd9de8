/*
 * Binds the fragment_general_information_about_youreself layout, whose LinearLayout root holds one
 * AppCompatSpinner and nine TextViews. The inflate overloads build that tree and pass it to bind,
 * which resolves the ten IDs in a fixed order and builds the binding only when every one is found.
 * Callers then reach each view through a public final field instead of repeated findViewById
 * calls.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentGeneralInformationAboutYoureselfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerGeneralInformation;

  @NonNull
  public final TextView tvFTet;

  @NonNull
  public final TextView tvFio;

  @NonNull
  public final TextView tvFo;

  @NonNull
  public final TextView tvGrp;

  @NonNull
  public final TextView tvKv;

  @NonNull
  public final TextView tvNS;

  @NonNull
  public final TextView tvNZ;

  @NonNull
  public final TextView tvSelectQualification;

  @NonNull
  public final TextView tvSpc;

  /**
   * The constructor is private, so instances come only from bind, after all ten views have been
   * checked for null.
   */
  private FragmentGeneralInformationAboutYoureselfBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerGeneralInformation, @NonNull TextView tvFTet,
      @NonNull TextView tvFio, @NonNull TextView tvFo, @NonNull TextView tvGrp,
      @NonNull TextView tvKv, @NonNull TextView tvNS, @NonNull TextView tvNZ,
      @NonNull TextView tvSelectQualification, @NonNull TextView tvSpc) {
    this.rootView = rootView;
    this.spinnerGeneralInformation = spinnerGeneralInformation;
    this.tvFTet = tvFTet;
    this.tvFio = tvFio;
    this.tvFo = tvFo;
    this.tvGrp = tvGrp;
    this.tvKv = tvKv;
    this.tvNS = tvNS;
    this.tvNZ = tvNZ;
    this.tvSelectQualification = tvSelectQualification;
    this.tvSpc = tvSpc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralInformationAboutYoureselfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralInformationAboutYoureselfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true the root is added with
    // parent.addView afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_general_information_about_youreself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralInformationAboutYoureselfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so that after a break it still holds the ID whose
    // lookup failed; the code after the block reads it for the message.
    missingId: {
      id = R.id.spinner_general_information;
      AppCompatSpinner spinnerGeneralInformation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGeneralInformation == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if both tv_f_tet and tv_kv were absent, the break here
      // leaves id at tv_f_tet, the only ID the exception names, and tv_kv is never searched.
      id = R.id.tv_f_tet;
      TextView tvFTet = ViewBindings.findChildViewById(rootView, id);
      if (tvFTet == null) {
        break missingId;
      }

      id = R.id.tv_fio;
      TextView tvFio = ViewBindings.findChildViewById(rootView, id);
      if (tvFio == null) {
        break missingId;
      }

      id = R.id.tv_fo;
      TextView tvFo = ViewBindings.findChildViewById(rootView, id);
      if (tvFo == null) {
        break missingId;
      }

      id = R.id.tv_grp;
      TextView tvGrp = ViewBindings.findChildViewById(rootView, id);
      if (tvGrp == null) {
        break missingId;
      }

      id = R.id.tv_kv;
      TextView tvKv = ViewBindings.findChildViewById(rootView, id);
      if (tvKv == null) {
        break missingId;
      }

      id = R.id.tv_n_s;
      TextView tvNS = ViewBindings.findChildViewById(rootView, id);
      if (tvNS == null) {
        break missingId;
      }

      id = R.id.tv_n_z;
      TextView tvNZ = ViewBindings.findChildViewById(rootView, id);
      if (tvNZ == null) {
        break missingId;
      }

      id = R.id.tv_select_qualification;
      TextView tvSelectQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQualification == null) {
        break missingId;
      }

      id = R.id.tv_spc;
      TextView tvSpc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpc == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException even when all ten views were found.
      return new FragmentGeneralInformationAboutYoureselfBinding((LinearLayout) rootView,
          spinnerGeneralInformation, tvFTet, tvFio, tvFo, tvGrp, tvKv, tvNS, tvNZ,
          tvSelectQualification, tvSpc);
    }
    // For example, a missing spinner gives "Missing required view with ID: " followed by the full
    // resource name ending in id/spinner_general_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
