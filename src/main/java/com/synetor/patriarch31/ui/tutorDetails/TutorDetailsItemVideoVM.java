/*
 * Row model for one recorded video listed under a record's header. It holds the video entity, the
 * record title and a cover drawable loaded from app resources. A tap first reports the view
 * through the parent TutorDetailsVM and then opens the player with the record title and the video
 * path.
 */
package com.synetor.patriarch31.ui.tutorDetails;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.TutorInfoEntity;
import com.synetor.patriarch31.utils.JumpResourceUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TutorDetailsItemVideoVM extends MultiItemViewModel {

    public ObservableField<TutorInfoEntity.VideoEntity> videoEntity = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public Drawable drawableImg;
    TutorDetailsVM tutorDetailsVM;

    public TutorDetailsItemVideoVM(@NonNull TutorDetailsVM viewModel, TutorInfoEntity.VideoEntity videoEntity, String title) {
        super(viewModel);
        // Uses the application from the parent view model as the context, so the row keeps no
        // reference to the activity.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_video_cover);
        this.tutorDetailsVM = viewModel;
        this.videoEntity.set(videoEntity);
        this.title.set(title);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the video's own id, not the tutoring id held by the parent; the report call
            // is made before the player is launched.
            tutorDetailsVM.tutorRecordVideo(videoEntity.get().getId());
            JumpResourceUtils.toPlayVideo(title.get(), videoEntity.get().getVideoPath());
        }
    });
}
