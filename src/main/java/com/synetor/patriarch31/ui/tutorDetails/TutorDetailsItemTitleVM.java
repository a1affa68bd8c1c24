/*
 * Section header row for one record: a Chinese suffix meaning playback is appended to the title,
 * and the begin time is kept as given, or as an empty string when null or empty, so the layout
 * never receives null.
 */
package com.synetor.patriarch31.ui.tutorDetails;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synetor.mylibrary.base.MultiItemViewModel;

public class TutorDetailsItemTitleVM extends MultiItemViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();

    public TutorDetailsItemTitleVM(@NonNull TutorDetailsVM viewModel, String title, @Nullable String time) {
        super(viewModel);
        this.title.set(title + "回放");
        if (TextUtils.isEmpty(time)) {
            this.time.set("");
        } else {
            this.time.set(time);
        }
    }
}
