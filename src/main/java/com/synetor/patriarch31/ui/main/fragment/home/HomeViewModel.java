/*
 * Backs the home screen. It requests banners, then on success recommended articles, and on that
 * success rebuilds observableList as a multi-type list: banner header, lesson section, make-up
 * class section and an optional article section. Each row's type key picks its layout in
 * itemBinding, and the adapter starts the banner when the header row binds. Pull-to-refresh, retry
 * in HomeFragment and a SwitchStudentEvent all re-enter through getBannersData. Every end of the
 * chain, success or failure, flips uc.finishRefreshing and shows either the content or the error
 * view.
 */
package com.synetor.patriarch31.ui.main.fragment.home;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentMainHomeHeaderBinding;
import com.synetor.patriarch31.entity.BannersEntity;
import com.synetor.patriarch31.entity.RecommendArticlesEntity;
import com.synetor.patriarch31.entity.RelearnNotificationsEntity;
import com.synetor.patriarch31.event.SwitchStudentEvent;
import com.synetor.patriarch31.model.NewsModel;
import com.synetor.patriarch31.model.impl.NewsModelImpl;
import com.synetor.patriarch31.model.listener.NewsBannersListener;
import com.synetor.patriarch31.model.listener.NewsRecommendArticlesListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpQuestionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 首页
 */
public class HomeViewModel extends ToolbarViewModel implements NewsBannersListener, NewsRecommendArticlesListener {
    /**
     * Created with this view model in the constructor; results come back through the listener
     * methods below.
     */
    private NewsModel newsModel;

    /**
     * Latest banners from a successful request, held until the articles request finishes; the
     * rebuild checks this list for null and empty.
     */
    private List<BannersEntity> banners = new ArrayList<>();

    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added to
     * RxSubscriptions.
     */
    private Disposable mSubscription;

    //封装一个界面变化的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups flags the fragment observes; finishRefreshing is toggled, so only the change carries
     * meaning, not its value.
     */
    public class UIChangeObservable {
        //刷新结束(成功或失败)时翻转
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
    }

    /**
     * 刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refresh reruns the whole chain; the list is only rebuilt if both requests succeed.
            getBannersData();
        }
    });

    public HomeViewModel(@NonNull Application application) {
        super(application);
        newsModel = new NewsModelImpl(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Called by HomeFragment.initData; right icon 1 pairs with rightIconOnClick1 below.
     */
    public void initToolbar() {
        //初始化标题
        setTitleText("首页");
        //初始化左边
        setLeftIconVisible(View.GONE);
        //初始化右边1
        setRightIconVisible1(View.VISIBLE);
    }

    //获取Banners数据
    public void getBannersData() {
        // First of two chained requests; newsBannersSuccess starts the second.
        newsModel.Banners(this);
    }

    @Override
    public void newsBannersSuccess(List<BannersEntity> banners) {
        // Banners are stored but not shown yet; if the articles request then fails, observableList
        // is left untouched.
        this.banners = banners;
        newsModel.RecommendArticles(this);
    }

    @Override
    public void newsBannersFail(int code) {
        // Articles are not requested after a banner failure.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        showErrorView();
    }

    @Override
    public void newsRecommendArticlesSuccess(RecommendArticlesEntity entity) {
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        // The list is cleared and refilled on every success, so no rows from an earlier load
        // remain.
        observableList.clear();
        showContentView();
        // HomeHeadViewModel needs a non-null list, and an empty carousel row is skipped.
        if (banners != null && banners.size() > 0) {
            HomeHeadViewModel headViewModel = new HomeHeadViewModel(HomeViewModel.this, banners);
            headViewModel.multiItemType(MultiRecycleType_List_Head);
            observableList.add(headViewModel);
        }

        // The lessons and make-up sections always get a header, followed by their items or by one
        // empty placeholder.
        HomeItemHeadViewModel itemHeadViewModel = new HomeItemHeadViewModel(HomeViewModel.this, HomeItemHeadViewModel.LESSONS);
        itemHeadViewModel.multiItemType(MultiRecycleType_Item_Head);
        observableList.add(itemHeadViewModel);

        if (entity.getLessons() != null && entity.getLessons().size() > 0) {
            for (RecommendArticlesEntity.LessonsEntity lessonsEntity : entity.getLessons()) {
                HomeItemLessonViewModel lessonViewModel = new HomeItemLessonViewModel(HomeViewModel.this, lessonsEntity);
                lessonViewModel.multiItemType(MultiRecycleType_Item_Lessons);
                observableList.add(lessonViewModel);
            }
        } else {
            HomeItemEmptyViewModel itemEmptyViewModel = new HomeItemEmptyViewModel(HomeViewModel.this, HomeItemEmptyViewModel.LESSONS);
            itemEmptyViewModel.multiItemType(MultiRecycleType_Item_Empty);
            observableList.add(itemEmptyViewModel);
        }

        HomeItemHeadViewModel itemTutorViewModel = new HomeItemHeadViewModel(HomeViewModel.this, HomeItemHeadViewModel.TUTOR);
        itemTutorViewModel.multiItemType(MultiRecycleType_Item_Head);
        observableList.add(itemTutorViewModel);
        if (entity.getTutor() != null && entity.getTutor().size() > 0) {
            for (RelearnNotificationsEntity relearnNotificationsEntity : entity.getTutor()) {
                HomeItemTutorViewModel tutorViewModel = new HomeItemTutorViewModel(HomeViewModel.this, relearnNotificationsEntity);
                tutorViewModel.multiItemType(MultiRecycleType_Item_Tutor);
                observableList.add(tutorViewModel);
            }
        } else {
            HomeItemEmptyViewModel itemEmptyViewModel = new HomeItemEmptyViewModel(HomeViewModel.this, HomeItemEmptyViewModel.TUTOR);
            itemEmptyViewModel.multiItemType(MultiRecycleType_Item_Empty);
            observableList.add(itemEmptyViewModel);
        }

        // Articles get no header or placeholder when absent. Example: 2 banners, no lessons, 3
        // make-up notices and 1 article give 9 rows: header, lessons title, empty row, make-up
        // title, 3 notices, articles title, 1 article.
        if (entity.getArticles() != null && entity.getArticles().size() > 0) {
            HomeItemHeadViewModel itemArticleViewModel = new HomeItemHeadViewModel(HomeViewModel.this, HomeItemHeadViewModel.ARTICLES);
            itemArticleViewModel.multiItemType(MultiRecycleType_Item_Head);
            observableList.add(itemArticleViewModel);
            for (RecommendArticlesEntity.ArticlesEntity articlesEntity : entity.getArticles()) {
                HomeItemArticleViewModel articleViewModel = new HomeItemArticleViewModel(HomeViewModel.this, articlesEntity);
                articleViewModel.multiItemType(MultiRecycleType_Item_Article);
                observableList.add(articleViewModel);
            }
        }
    }

    @Override
    public void newsRecommendArticlesFail(int code) {
        // Same as a banner failure: flip the flag and show the error view.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        showErrorView();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Switching student reloads everything from banners, just like a pull-to-refresh.
        mSubscription = RxBus.getDefault().toObservable(SwitchStudentEvent.class)
                .subscribe(new Consumer<SwitchStudentEvent>() {
                    @Override
                    public void accept(SwitchStudentEvent event) throws Exception {
                        getBannersData();
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    //item布局的key
    private static final String MultiRecycleType_List_Head = "head";
    /**
     * Each key is set through multiItemType in newsRecommendArticlesSuccess and matched by equals
     * in itemBinding and adapter; a new row type needs a branch in itemBinding or it gets no
     * layout.
     */
    private static final String MultiRecycleType_Item_Head = "itemHead";
    private static final String MultiRecycleType_Item_Empty = "itemEmpty";
    private static final String MultiRecycleType_Item_Lessons = "itemLessons";
    private static final String MultiRecycleType_Item_Tutor = "itemTutor";
    private static final String MultiRecycleType_Item_Article = "itemArticle";

    /**
     * Rows read by itemBinding and adapter; refilled as a whole by newsRecommendArticlesSuccess.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The item type must be a String or the cast throws; an unknown String matches no
            // branch.
            String itemType = (String) item.getItemType();
            if (MultiRecycleType_List_Head.equals(itemType)) {
                // Every layout uses variable id 2, the same id HomeFragment returns from
                // initVariableId.
                itemBinding.set(2, R.layout.fragment_main_home_header);
            } else if (MultiRecycleType_Item_Head.equals(itemType)) {
                itemBinding.set(2, R.layout.item_main_home_head);
            } else if (MultiRecycleType_Item_Empty.equals(itemType)) {
                itemBinding.set(2, R.layout.item_main_home_empty);
            } else if (MultiRecycleType_Item_Lessons.equals(itemType)) {
                itemBinding.set(2, R.layout.item_main_home_lesson);
            } else if (MultiRecycleType_Item_Tutor.equals(itemType)) {
                itemBinding.set(2, R.layout.item_main_home_tutor);
            } else if (MultiRecycleType_Item_Article.equals(itemType)) {
                itemBinding.set(2, R.layout.item_main_home_article);
            }
        }
    });

    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, MultiItemViewModel item) {
            // Default binding runs first, then header rows get extra setup.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            String itemType = (String) item.getItemType();
            if (MultiRecycleType_List_Head.equals(itemType)) {
                // initBanner runs on each bind of the header row, so a rebind restarts the
                // carousel with the same image and title lists.
                FragmentMainHomeHeaderBinding fragmentMainHomeHeaderBinding = (FragmentMainHomeHeaderBinding) binding;
                //初始化轮播图
                ((HomeHeadViewModel) item).initBanner(fragmentMainHomeHeaderBinding);
                fragmentMainHomeHeaderBinding.banner.updateBannerStyle(5);
            }
        }
    };

    //点击右边问号跳转到常见问题列表
    @Override
    public BindingCommand rightIconOnClick1() {
        // A new command object is built on each call.
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                JumpQuestionUtils.toQuestionList();
            }
        });
    }
}
