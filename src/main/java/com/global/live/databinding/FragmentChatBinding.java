/*
 * Base binding for the live-room chat. It exposes six child views as final fields plus two
 * bindable variables: a ChatViewModel and a ChatFragment.ChatPoxy that receives button clicks. The
 * getters return the stored fields, while the setters are abstract, so the subclass decides
 * whether a change marks the binding dirty and schedules a rebind.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.panel.PanelView;
import com.global.live.ui.fragment.live.ChatFragment;
import com.global.live.ui.view.AutoHidePanelRecyclerView;
import com.global.live.ui.viewmodel.ChatViewModel;

/**
 * Chat of a live room: the message list, the input bar and the emoji panel.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageButton imgEmotion;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final AutoHidePanelRecyclerView recyclerView;

  @NonNull
  public final TextView scrollBottomButton;

  @NonNull
  public final TextView sendButton;

  @Bindable
  protected ChatViewModel mVm;

  /**
   * Holds the click handler that the subclass reads on every button tap. It may be null, and then
   * taps do nothing.
   */
  @Bindable
  protected ChatFragment.ChatPoxy mChatPoxy;

  /**
   * The subclass passes views in this order. scrollBottomButton and sendButton are both TextView,
   * so swapping them would compile but tie each button to the other's action.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText,
      AppCompatImageButton imgEmotion,
      PanelView panelEmotion,
      AutoHidePanelRecyclerView recyclerView,
      TextView scrollBottomButton,
      TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imgEmotion = imgEmotion;
    this.panelEmotion = panelEmotion;
    this.recyclerView = recyclerView;
    this.scrollBottomButton = scrollBottomButton;
    this.sendButton = sendButton;
  }

  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  public abstract void setChatPoxy(@Nullable ChatFragment.ChatPoxy chatPoxy);

  @Nullable
  public ChatFragment.ChatPoxy getChatPoxy() {
    return mChatPoxy;
  }
}
