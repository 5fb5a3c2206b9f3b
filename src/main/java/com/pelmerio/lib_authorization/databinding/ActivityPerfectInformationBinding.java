/*
 * Declares the views and the activity variable of the perfect-information layout, and the static
 * entry points that inflate or bind it. ActivityPerfectInformationBindingImpl supplies setActivity
 * and the work of setting listeners. Callers get a typed binding from inflate or bind, then give
 * it an activity.
 */
package com.pelmerio.lib_authorization.databinding;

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

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_authorization.R;
import com.pelmerio.lib_authorization.activity.PerfectInformationActivity;

public abstract class ActivityPerfectInformationBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the inflated layout.
   */
  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RadiusTextView rtvRegistered;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Written by the subclass's setActivity and read back through getActivity. The Bindable mark
   * lets notifyPropertyChanged name this property.
   */
  @Bindable
  protected PerfectInformationActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields and is passed straight on to
   * ViewDataBinding.
   */
  protected ActivityPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editInviteCode, EditText editName, RelativeLayout rlBar,
      RadiusTextView rtvRegistered, TextView tvBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInviteCode = editInviteCode;
    this.editName = editName;
    this.rlBar = rlBar;
    this.rtvRegistered = rtvRegistered;
    this.tvBirthday = tvBirthday;
  }

  public abstract void setActivity(@Nullable PerfectInformationActivity activity);

  @Nullable
  public PerfectInformationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectInformationBinding bind(@NonNull View view) {
    // Looks up the binding for this layout id on a view that is already inflated, then casts it.
    return (ActivityPerfectInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_perfect_information);
  }
}
