/*
 * Data-binding adapter that lets a layout attach refresh and load-more commands to a
 * TwinklingRefreshLayout through the onRefreshCommand and onLoadMoreCommand attributes. Both
 * attributes feed a single listener, and each of its callbacks runs the matching command.
 */
package com.synetor.patriarch31.binding.twinklingrefreshlayout;

import android.databinding.BindingAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * requireAll 是意思是否需要绑定全部参数, false为否
     * onRefreshCommand 和 onLoadMoreCommand 为别名, 在xml中进行绑定. 如 app:onRefreshCommand=""
     *
     * @param twinklingRefreshLayout TwinklingRefreshLayout
     * @param onRefreshCommand       刷新的绑定命令
     * @param onLoadMoreCommand      上拉加载的绑定命令
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout twinklingRefreshLayout,
                                                   final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        // requireAll is false, so either command may be null, and each callback checks only its
        // own command.
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The adapter's default handling runs before the bound command is executed.
                super.onRefresh(refreshLayout);
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
