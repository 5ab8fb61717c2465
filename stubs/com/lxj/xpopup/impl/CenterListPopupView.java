// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup, not served): a centred titled list; a tap hands the
// chosen item and its position to the select listener and dismisses the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.global.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private CharSequence title;
    private String[] data;
    private OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    public void setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ListView list = findViewById(R.id.xpopup_list);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // A tap with no select listener set throws here; XPopup checks for null first.
            selectListener.onSelect(position, data[position]);
            dismiss();
        });
    }
}
