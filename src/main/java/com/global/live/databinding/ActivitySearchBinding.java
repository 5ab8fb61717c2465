/*
 * Declares the view fields and bindable variables for the search screen's binding and leaves both
 * setters abstract for a subclass. The constructor stores the five views it is given and passes
 * the observable-slot count to ViewDataBinding. The getters return whatever was last stored in
 * mClick and mVm, or null before a setter runs.
 */
package com.global.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.live.ui.activity.main.SearchActivity;
import com.global.live.ui.viewmodel.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @Bindable
    public SearchActivity.SearchPoxy mClick;
    @Bindable
    public SearchViewModel mVm;
    @NonNull
    public final AppCompatEditText searchEdit;
    @NonNull
    public final LinearLayoutCompat layoutSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchText;

    /**
     * The views arrive already cast by the subclass constructor, which decides which bindings slot
     * feeds each parameter.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText searchEdit
        , LinearLayoutCompat layoutSearch
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchText = searchText;
    }
    /**
     * Whether storing the view model also schedules a rebind is left to the implementing subclass.
     */
    public abstract void setVm(@Nullable SearchViewModel Vm);

    @Nullable
    public SearchViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SearchActivity.SearchPoxy Click);

    @Nullable
    public SearchActivity.SearchPoxy getClick() {
        return mClick;
    }

}
