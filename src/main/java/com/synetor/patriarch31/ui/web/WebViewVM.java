/*
 * Holds the state behind the in-app web page: the stack of page titles, the toolbar title, and a
 * flag whose flips tell the activity to step its WebView back. Marking a notice as read is
 * delegated to a NoticesModel created with this view model.
 */
package com.synetor.patriarch31.ui.web;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class WebViewVM extends ToolbarViewModel {
    private NoticesModel mNoticesModel;
    /**
     * Titles of visited pages in order. The activity appends to it and back pops it, and titleText
     * shows its last entry.
     */
    public List<String> titles = new ArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public WebViewVM(@NonNull Application application) {
        super(application);
        mNoticesModel = new NoticesModelImpl(this);
    }

    public void noticesRead(String messageId) {
        // A null or empty id sends no request, which happens when the page was opened without a
        // messageId.
        if(!TextUtils.isEmpty(messageId)) {
            mNoticesModel.noticesRead(messageId);
        }
    }

    @Override
    public BindingCommand backOnClick() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                webGoBack();
            }
        });
    }

    /**
     * With two or more titles, it drops the last one, shows the new last one and inverts
     * goBackObservable. Inverting rather than setting true guarantees a change, because
     * ObservableBoolean only notifies when the value differs. With one title or none, it closes
     * the screen.
     */
    public void webGoBack() {
        if (titles.size() > 1) {
            titles.remove(titles.size() - 1);
            titleText.set(titles.get(titles.size() - 1));
            uc.goBackObservable.set(!uc.goBackObservable.get());
        } else {
            finish();
        }
    }

    /**
     * 封装一个ObservableBoolean 通知view更新webView
     */
    public class UIChangeObservable {
        //WebView返回
        public ObservableBoolean goBackObservable = new ObservableBoolean(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
