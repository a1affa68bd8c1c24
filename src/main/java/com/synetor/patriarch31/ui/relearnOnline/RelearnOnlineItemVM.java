/*
 * Row view model for one video resource of a make-up lesson. The constructor uses the isStaleDated
 * flag to show either the play marker or the expired marker. The click command checks the same
 * visibility: when not expired it logs a relearn record through the parent view model and then
 * opens the player, otherwise it shows a toast.
 */
package com.synetor.patriarch31.ui.relearnOnline;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.ResourceEntity;
import com.synetor.patriarch31.utils.JumpResourceUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RelearnOnlineItemVM extends MultiItemViewModel {
    public ObservableField<ResourceEntity> resourceEntity = new ObservableField<>();
    public ObservableInt playVisibility = new ObservableInt();
    public ObservableInt staleDatedVisibility = new ObservableInt();
    public Drawable drawableImg;

    /**
     * This is a typed reference to the parent, so the click command can call relearnRecord on it.
     */
    RelearnOnlineVM relearnOnlineVM;//为了使用里面的方法

    /**
     * RelearnOnlineVM passes the lesson entity's id here, not the resource id. It is sent with
     * every relearn record from this row.
     */
    int tutorId;
    public RelearnOnlineItemVM(@NonNull RelearnOnlineVM viewModel, ResourceEntity resourceEntity, int tutorId, Boolean isStaleDated) {
        super(viewModel);
        relearnOnlineVM = viewModel;
        drawableImg = ContextCompat.getDrawable(relearnOnlineVM.getApplication(), R.mipmap.ic_video_cover);
        this.tutorId = tutorId;
        this.resourceEntity.set(resourceEntity);

        // isStaleDated is a boxed Boolean, so passing null throws NullPointerException when it is
        // unboxed here. The two visibilities are always set opposite to each other.
        if (isStaleDated) {
            staleDatedVisibility.set(View.VISIBLE);
            playVisibility.set(View.GONE);
        } else {
            playVisibility.set(View.VISIBLE);
            staleDatedVisibility.set(View.GONE);
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // playVisibility doubles as the expired state: VISIBLE means the lesson has not
            // expired.
            if (playVisibility.get() == View.VISIBLE) {
                // The record is sent before the player opens. resourceEntity must be non-null
                // here, because its getters are called without a check.
                relearnOnlineVM.relearnRecord(tutorId, resourceEntity.get().getResourceId());
                JumpResourceUtils.toPlayVideo(resourceEntity.get().getTitle(), resourceEntity.get().getPath());
            } else {
                ToastUtils.showShort("视频已被回收");
            }
        }
    });
}
