/*
 * One address book row, holding its AddressBookEntity in an observable field and offering two
 * click commands. The message command opens a chat using the entry's account name and imid. The
 * phone command sends the name and phone up to the parent view model, and the activity dials from
 * there.
 */
package com.melsatix.rongcloud.homeschool.addressbook;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.ItemViewModel;
import com.melsatix.rongcloud.entity.AddressBookEntity;
import com.melsatix.rongcloud.event.ABItemCallHoneEvent;
import com.melsatix.rongcloud.utils.JumpIMUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AddressItemBookVM extends ItemViewModel<AddressBookVM> {

    public ObservableField<AddressBookEntity> entity = new ObservableField<>();
    /**
     * object must be non-null, because both commands dereference entity.get() when clicked.
     */
    public AddressItemBookVM(@NonNull AddressBookVM viewModel, AddressBookEntity object) {
        super(viewModel);
        entity.set(object);

    }

    public BindingCommand adMsgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转通讯
            JumpIMUtils.toHSChat(entity.get().getAccountName(),entity.get().getImid());

        }
    });

    public BindingCommand adPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转拨打电话界面
            ABItemCallHoneEvent info = new ABItemCallHoneEvent();
            info.setName(entity.get().getAccountName());
            info.setPhone(entity.get().getPhone());
            // postValue hands the event to the parent's SingleLiveEvent, which AddressBookActivity
            // observes, so the dial starts from the activity rather than from the row.
            viewModel.uc.clickPhone.postValue(info);
        }
    });

}
