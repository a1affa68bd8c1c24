/*
 * Checks that the library's toolbar layout binds to a ToolbarViewModel through the library's own
 * data binding mapper. A small Activity inflates the layout, gets its binding from
 * DataBinderMapperImpl, and attaches a view model from ViewModelProviders. The test sets a title
 * and the first right icon, runs the main looper so the bindings apply, then taps back and expects
 * the finish event to end the Activity.
 */
package com.synetor.mylibrary.databinding;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.synetor.mylibrary.BR;
import com.synetor.mylibrary.DataBinderMapperImpl;
import com.synetor.mylibrary.R;
import com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.goldze.mvvmhabit.base.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** mylibrary's toolbar layout bound to a ToolbarViewModel through mylibrary's own mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LibraryLayoutToolbarBindingTest {

    /** A screen showing the toolbar; it closes when its view model asks to finish. */
    public static class ToolbarActivity extends AppCompatActivity {
        LibraryLayoutToolbarBinding binding;
        ToolbarViewModel viewModel;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View root = getLayoutInflater().inflate(R.layout.library_layout_toolbar, null);
            // The layout is inflated first and then bound, so the cast holds only if the mapper
            // maps this layout id to LibraryLayoutToolbarBinding.
            binding = (LibraryLayoutToolbarBinding) new DataBinderMapperImpl().getDataBinder(null, root, R.layout.library_layout_toolbar);
            setContentView(root);
            viewModel = ViewModelProviders.of(this).get(ToolbarViewModel.class);
            // setVariable with the generated BR id hands the layout the view model it reads.
            binding.setVariable(BR.toolbarViewModel, viewModel);
            // The finish event is observed with this Activity as lifecycle owner, so a back tap
            // reaches finish() only while the Activity is started.
            viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
                @Override
                public void onChanged(@Nullable Void v) {
                    finish();
                }
            });
        }
    }

    @Test
    public void toolbarShowsTheTitleAndBackFinishesTheScreen() {
        ToolbarActivity activity = Robolectric.buildActivity(ToolbarActivity.class).setup().get();
        activity.viewModel.setTitleText("通讯录");
        activity.viewModel.setRightIconVisible1(View.VISIBLE);
        // Idling the main looper lets pending binding updates reach the views before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("通讯录", activity.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.ivRightIcon1.getVisibility());
        // Only the first right icon was made visible, so the second stays GONE.
        assertEquals(View.GONE, activity.binding.ivRightIcon2.getVisibility());
        assertFalse(activity.isFinishing());

        activity.binding.ivBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
