/*
 * Declares the profile screen's handles: three buttons, two images, two PastilleView badges, a
 * LinearLayout container and twenty TextViews for profile details and links. The protected
 * constructor takes every handle in field order and stores it once. The static inflate overloads
 * without a component use DataBindingUtil's default component and delegate to the overloads that
 * take one, which inflate fragment_home_profil; bind wraps a view already inflated from that
 * layout. No variables are declared, so the handles are the binding's whole surface.
 */
package com.talvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvivo.view.PastilleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public abstract class FragmentHomeProfilBinding extends ViewDataBinding {
  @NonNull
  public final Button butClearcache;

  @NonNull
  public final Button butContact;

  @NonNull
  public final Button butDisconnect;

  @NonNull
  public final ImageView imgProfil;

  /**
   * pastille and pastilleProfile share the PastilleView type, so swapping their constructor
   * arguments compiles and silently swaps the two badges.
   */
  @NonNull
  public final PastilleView pastille;

  @NonNull
  public final PastilleView pastilleProfile;

  @NonNull
  public final TextView tvCgv;

  @NonNull
  public final TextView tvChangeLang;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDeleteData;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFillProfile;

  @NonNull
  public final TextView tvForfait;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHowTo;

  @NonNull
  public final TextView tvInfoCreditNumber;

  @NonNull
  public final TextView tvLogo;

  /**
   * An ImageView despite the tv prefix, unlike tvLogo just above it, which is a TextView; treating
   * it as text fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvLogoView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParameters;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvVersion;

  /**
   * The only LinearLayout handle and the last constructor argument; the Impl fills it from slot
   * 28.
   */
  @NonNull
  public final LinearLayout uploadContainer;

  /**
   * Twenty-eight view parameters in field order; most share the TextView type, so a misordered
   * argument compiles and binds the wrong view to a field.
   */
  protected FragmentHomeProfilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butClearcache,
      Button butContact,
      Button butDisconnect,
      ImageView imgProfil,
      PastilleView pastille,
      PastilleView pastilleProfile,
      TextView tvCgv,
      TextView tvChangeLang,
      TextView tvCompany,
      TextView tvDeleteData,
      TextView tvFaq,
      TextView tvFillProfile,
      TextView tvForfait,
      TextView tvGrade,
      TextView tvHowTo,
      TextView tvInfoCreditNumber,
      TextView tvLogo,
      ImageView tvLogoView,
      TextView tvName,
      TextView tvParameters,
      TextView tvPolicy,
      TextView tvProfile,
      TextView tvQrCode,
      TextView tvRank,
      TextView tvShare,
      TextView tvTeam,
      TextView tvVersion,
      LinearLayout uploadContainer) {
    // _localFieldCount sizes the observed-field table; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.butClearcache = butClearcache;
    this.butContact = butContact;
    this.butDisconnect = butDisconnect;
    this.imgProfil = imgProfil;
    this.pastille = pastille;
    this.pastilleProfile = pastilleProfile;
    this.tvCgv = tvCgv;
    this.tvChangeLang = tvChangeLang;
    this.tvCompany = tvCompany;
    this.tvDeleteData = tvDeleteData;
    this.tvFaq = tvFaq;
    this.tvFillProfile = tvFillProfile;
    this.tvForfait = tvForfait;
    this.tvGrade = tvGrade;
    this.tvHowTo = tvHowTo;
    this.tvInfoCreditNumber = tvInfoCreditNumber;
    this.tvLogo = tvLogo;
    this.tvLogoView = tvLogoView;
    this.tvName = tvName;
    this.tvParameters = tvParameters;
    this.tvPolicy = tvPolicy;
    this.tvProfile = tvProfile;
    this.tvQrCode = tvQrCode;
    this.tvRank = tvRank;
    this.tvShare = tvShare;
    this.tvTeam = tvTeam;
    this.tvVersion = tvVersion;
    this.uploadContainer = uploadContainer;
  }

  @NonNull
  public static FragmentHomeProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout params to the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_profil, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_profil and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentHomeProfilBinding>inflateInternal(inflater, R.layout.fragment_home_profil, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_profil, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentHomeProfilBinding>inflateInternal(inflater, R.layout.fragment_home_profil, null, false, component);
  }

  public static FragmentHomeProfilBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_home_profil; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeProfilBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the fragment_home_profil layout id and the given view, then
    // narrows the result to this type.
    return (FragmentHomeProfilBinding)bind(component, view, R.layout.fragment_home_profil);
  }
}
