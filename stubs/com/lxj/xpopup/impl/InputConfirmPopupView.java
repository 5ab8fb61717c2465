// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup, not served): a centred title, content and input box
// with cancel and confirm; confirm hands the typed text to its listener. Its layout is the one given (the app
// gives _xpopup_center_impl_confirm: tv_title, tv_content, et_input, tv_cancel, tv_confirm).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.global.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {
    public CharSequence inputContent;
    private final int bindLayoutId;
    private CharSequence title, content, hint;
    private OnInputConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    public void setListener(OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * A layout id of zero is returned unchanged in this stub. XPopup's InputConfirmPopupView
     * instead falls back to its own built-in confirm layout when no layout id is bound.
     */
    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View view = getPopupImplView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        EditText input = view.findViewById(R.id.et_input);
        input.setHint(hint);
        input.setText(inputContent);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm(input.getText().toString());
            dismiss();
        });
    }
}
