/*
 * Base binding exposing the comment sheet's eight child views as final, non-null fields that
 * callers read directly. Each field is assigned exactly once in the constructor from the views the
 * subclass looks up, so the references stay fixed for the binding's lifetime.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.global.live.ui.view.AutoHidePanelRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Comment sheet of a topic: the comment list, the input bar and the emoji panel.
 */
public abstract class CustomViewCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageButton imgEmotion;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final AutoHidePanelRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvSend;

  /**
   * Subclasses must pass the views in this parameter order, which is sorted by field name and
   * differs from the lookup slot order. Swapping two views of the same type, such as
   * tvCommentCount and tvSend, would compile but expose the wrong widget under each name.
   */
  protected CustomViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearContentContainer contentView,
      AppCompatEditText etContent,
      AppCompatImageButton imgEmotion,
      PanelView panelEmotion,
      AutoHidePanelRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvCommentCount,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.etContent = etContent;
    this.imgEmotion = imgEmotion;
    this.panelEmotion = panelEmotion;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvSend = tvSend;
  }
}
