/*
 * Row model holding a single text value, the recycle time given at construction, for a layout
 * bound to recycleTime; it has no click behaviour.
 */
package com.synetor.patriarch31.ui.tutorDetails;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;

public class TutorDetailsItemRecycleTimeVM extends MultiItemViewModel {

    public ObservableField<String> recycleTime = new ObservableField<>();

    public TutorDetailsItemRecycleTimeVM(@NonNull TutorDetailsVM viewModel, String time) {
        super(viewModel);
        recycleTime.set(time);
    }
}
