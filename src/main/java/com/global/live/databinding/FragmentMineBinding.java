/*
 * Exposes the four named views of the mine page and two variables: a MineViewModel and a
 * MineFragment.OnMinePoxy that receives the page's clicks. FragmentMineBindingImpl implements both
 * setters and wires the click listeners. The getters return the last value set, or null.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.global.live.ui.fragment.mine.MineFragment;
import com.global.live.ui.fragment.mine.MineViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Mine tab: the user card and the menu entries.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Besides showing the image, the avatar is one of the clickable views whose taps the
   * implementation sends to the proxy.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * Also clickable. Its taps go to the proxy just like the avatar's.
   */
  @NonNull
  public final TextView login;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView signature;

  /**
   * Set through variable id 17 in the implementation. No view reads it there.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The implementation reads this field at the moment of each click, so a new proxy takes effect
   * on the next tap without listeners being reattached.
   */
  @Bindable
  protected MineFragment.OnMinePoxy mProxy;

  /**
   * Parameters come in alphabetical order of field name, matching the implementation's casts from
   * its mapped array.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      TextView login,
      TextView nickName,
      TextView signature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.login = login;
    this.nickName = nickName;
    this.signature = signature;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxy(@Nullable MineFragment.OnMinePoxy proxy);

  @Nullable
  public MineFragment.OnMinePoxy getProxy() {
    return mProxy;
  }
}
