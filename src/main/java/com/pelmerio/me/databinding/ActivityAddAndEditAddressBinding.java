/*
 * Typed binding for the activity_add_and_edit_address layout. It exposes ten views with ids as
 * final public fields: the name, phone, zip code and address inputs, the city row and its text,
 * the country and title texts, the delete text and the SwitchView svState. It also holds one
 * bindable activity whose setter a subclass provides. The inflate and bind overloads all reach
 * inflateInternal or bind with this layout, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.SwitchView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.AddAndEditAddressActivity;

public abstract class ActivityAddAndEditAddressBinding extends ViewDataBinding {

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editZipcode;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final SwitchView svState;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountries;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddAndEditAddressActivity mActivity;

  /**
   * Parameters come in alphabetical order of the field names, and each view is stored once and
   * never replaced.
   */
  protected ActivityAddAndEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editAddress, EditText editName, EditText editPhoneNumber, EditText editZipcode, RelativeLayout rlCity, SwitchView svState, TextView tvCity, TextView tvCountries, TextView tvDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddress = editAddress;
    this.editName = editName;
    this.editPhoneNumber = editPhoneNumber;
    this.editZipcode = editZipcode;
    this.rlCity = rlCity;
    this.svState = svState;
    this.tvCity = tvCity;
    this.tvCountries = tvCountries;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable AddAndEditAddressActivity activity);

  @Nullable
  public AddAndEditAddressActivity getActivity() {
    // Null until the subclass setter stores an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityAddAndEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAndEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityAddAndEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_and_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAndEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAndEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityAddAndEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_and_edit_address, null, false, component);
  }

  public static ActivityAddAndEditAddressBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAndEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with this layout's id, so the view must have been inflated from
    // activity_add_and_edit_address.
    return (ActivityAddAndEditAddressBinding)bind(component, view, R.layout.activity_add_and_edit_address);
  }
}
