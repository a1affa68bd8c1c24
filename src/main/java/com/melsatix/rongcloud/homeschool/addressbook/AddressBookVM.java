/*
 * Loads the address book and exposes it for binding. requestData asks HomeSchoolModel for the
 * list, with this view model as listener. The success callback wraps each AddressBookEntity in an
 * AddressItemBookVM row and switches the page to content or empty state, while failures show the
 * error state. Rows report phone taps back through uc.clickPhone.
 */
package com.melsatix.rongcloud.homeschool.addressbook;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel;
import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.entity.AddressBookEntity;
import com.melsatix.rongcloud.event.ABItemCallHoneEvent;
import com.melsatix.rongcloud.model.HomeSchoolModel;
import com.melsatix.rongcloud.model.impl.HomeSchoolModelImpl;
import com.melsatix.rongcloud.model.listener.AddressBookListListener;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddressBookVM extends ToolbarViewModel implements AddressBookListListener {

    /**
     * Headcount label; it is set only when the list is non-empty, so an empty result keeps the
     * previous text.
     */
    public ObservableField<String> txtNumStr = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * One-shot events for the activity; rows post to clickPhone and AddressBookActivity observes
     * it.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<ABItemCallHoneEvent> clickPhone = new SingleLiveEvent<>();
    }

    public ObservableList<AddressItemBookVM> observableList = new ObservableArrayList<>();
    /**
     * Each row binds through BR.viewModel to item_home_school_address_book, the layout whose
     * binding class AddressBookAdapter casts to.
     */
    public ItemBinding<AddressItemBookVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_school_address_book);
    public final AddressBookAdapter adapter = new AddressBookAdapter();

    private HomeSchoolModel mHomeSchool;

    public AddressBookVM(@NonNull Application application) {
        super(application);
        // The model receives this view model at construction as well as on each request.
        mHomeSchool = new HomeSchoolModelImpl(this);
    }

    public void initToolbar(){
        setTitleText("通讯录");
    }

    public void requestData(){
        mHomeSchool.getAddressBook(this);
    }

    @Override
    public void addressBookListSuccess(List<AddressBookEntity> list) {
        // The list is cleared first, so repeated requests such as retries replace rows rather than
        // append them; a null or empty result leaves it empty and shows the empty view.
        observableList.clear();
        if (null != list && list.size() > 0){
            // For example, three entries give "共3人".
            txtNumStr.set("共" + list.size() + "人");
            for (AddressBookEntity entity : list){
                AddressItemBookVM itemVM = new AddressItemBookVM(this,entity);
                observableList.add(itemVM);
            }
            showContentView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void addressBookListFail(int code) {
        // The code is not inspected; every failure code shows the same error view.
        showErrorView();
    }
}
