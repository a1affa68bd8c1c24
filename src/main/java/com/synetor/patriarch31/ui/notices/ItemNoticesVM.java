/*
 * Holds one notice row for a bound list: it keeps the notice entity, derives an unread badge
 * visibility from the entity's read flag, and on tap hides that badge and passes the entity's URL
 * to a URI-based jump helper. The badge is hidden only in this row model; no read state is written
 * back here.
 */
package com.synetor.patriarch31.ui.notices;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.entity.NoticesListEntity;
import com.synetor.patriarch31.utils.JumpByDataUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemNoticesVM extends ItemViewModel<BaseViewModel> {
    public ObservableField<NoticesListEntity> entity = new ObservableField<>();
    //是否可见
    public ObservableInt newNoticeVisibility = new ObservableInt(View.GONE);

    public ItemNoticesVM(@NonNull BaseViewModel viewModel, NoticesListEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // Only an isRead value of exactly "0" shows the badge; null, empty or any other string
        // leaves it GONE.
        if (!TextUtils.isEmpty(entity.getIsRead()) && entity.getIsRead().equals("0")) {
            newNoticeVisibility.set(View.VISIBLE);
        } else {
            newNoticeVisibility.set(View.GONE);
        }

    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entity itself is not changed, so a new row model built from the same entity
            // shows the badge again.
            if (!TextUtils.isEmpty(entity.get().getIsRead()) && entity.get().getIsRead().equals("0")) {
                newNoticeVisibility.set(View.GONE);
            }
            JumpByDataUtils.toJumpByUri(entity.get().getUrl());
        }
    });
}
