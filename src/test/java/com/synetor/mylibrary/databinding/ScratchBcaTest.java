package com.synetor.mylibrary.databinding;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synetor.mylibrary.BR;
import com.synetor.mylibrary.R;
import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.ui.base.viewmodel.ItemSeparationLineVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScratchBcaTest {
    @Test
    public void rows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        RecyclerView rv = new RecyclerView(activity);
        root.addView(rv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));
        activity.setContentView(root);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        BaseViewModel vm = new BaseViewModel((Application) RuntimeEnvironment.getApplication());
        ObservableArrayList<ItemSeparationLineVM> list = new ObservableArrayList<>();
        list.add(new ItemSeparationLineVM(vm));
        list.add(new ItemSeparationLineVM(vm));
        ItemBinding<ItemSeparationLineVM> ib = ItemBinding.of(BR.viewModel, R.layout.library_item_separation_line);
        BindingRecyclerViewAdapters.setAdapter(rv, ib, list, new BindingRecyclerViewAdapter<ItemSeparationLineVM>(), null, null);
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rv.getChildCount());
        list.add(new ItemSeparationLineVM(vm));
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        assertEquals(3, rv.getChildCount());
        assertEquals(LibraryItemSeparationLineBindingImpl.class, android.databinding.DataBindingUtil.getBinding(rv.getChildAt(0)).getClass());
    }
}
