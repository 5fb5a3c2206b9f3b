/*
 * Base RecyclerView adapter for a banner pager that can loop. When looping is on and there are at
 * least two items, it reports a fixed count of MAX_VALUE and maps every adapter position back to
 * an index into mList with BannerUtils.getRealPosition. View-type choice, click dispatch and
 * binding all use that real index, so subclasses only supply getLayoutId and bindData, plus
 * getViewType and createViewHolder if they need them. Code outside subclasses changes the data,
 * the loop flag and the click listener only through the package-private setters.
 */
package com.pelmerio.lib_home.homefragment.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器基类，可以复用此适配器实现任何效果的Banner布局
 *
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /**
     * 循环模式下返回的条目总数
     */
    public static final int MAX_VALUE = 1000;

    protected List<T> mList = new ArrayList<>();
    private boolean isCanLoop;
    private BannerViewPager.OnPageClickListener mPageClickListener;

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; the layout
        // resource comes from getLayoutId for the requested viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent,
                false);
        return createViewHolder(parent, view, viewType);
    }

    /**
     * 如果是多视图的轮播图,需要重写该方法,返回自定义的ViewHolder
     *
     * @param parent   RecyclerView
     * @param view     Item 布局
     * @param viewType 多视图的viewType
     * @return 自定义的ViewHolder
     */
    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View view, int viewType) {
        return new BaseViewHolder<>(view);
    }

    /**
     * @param viewType viewpager多种条目的时候使用，
     * @return 获得当前位置的Item布局
     */
    public abstract int getLayoutId(int viewType);

    /**
     * 多视图的轮播图,需要根据这个方法返回的viewType初始化不同的布局
     * @param position RecyclerView 的位置
     * @return viewType
     */
    protected int getViewType(int position) {
        return 0;
    }

    /**
     * 绑定数据
     *
     * @param holder   BaseViewHolder
     * @param data     数据对象
     * @param position 数据对象的位置
     * @param pageSize 数据集合的大小，非RecyclerView的Item总数
     */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @Override
    public final void onBindViewHolder(@NonNull final BaseViewHolder<T> holder, int position) {
        // In loop mode the adapter position can be far beyond the list size, so it is mapped to a
        // list index before it touches mList.
        final int realPosition = BannerUtils.getRealPosition(position, getListSize());
        holder.itemView
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the click happens, so a listener set after
                        // binding still gets clicks, and the position is mapped again against the
                        // list size at that moment.
                        if (mPageClickListener != null) {
                            mPageClickListener.onPageClick(v, BannerUtils.getRealPosition(position,
                                    getListSize()));
                        }
                    }
                });
        // pageSize is the data size, not getItemCount: with 3 items and looping on, bindData
        // receives pageSize 3 even though the adapter reports 1000 items.
        bindData(holder, mList.get(realPosition), realPosition, getListSize());
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(BannerUtils.getRealPosition(position, getListSize()));
    }

    @Override
    public final int getItemCount() {
        // Looping needs at least two items. One item gives a count of 1, an empty list gives 0,
        // and 3 items with looping give 1000.
        return isCanLoop && getListSize() > 1 ? MAX_VALUE : getListSize();
    }


    /**
     * 请注意,这个方法获取到的集合有可能被修改,切记不要做元素的删除、添加操作
     * 需要添加数据,请调用{@link #setData}方法
     *
     * @return 当前Adapter持有的数据集合
     */
    List<T> getData() {
        return mList;
    }

    void setData(@Nullable List<? extends T> list) {
        // A null list leaves the current data untouched. Otherwise the contents are replaced in
        // place, so the list returned by getData stays the same object, and no change notification
        // is sent from here.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
        }
    }

    void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener pageClickListener) {
        this.mPageClickListener = pageClickListener;
    }

    int getListSize() {
        return mList.size();
    }

    public boolean isCanLoop() {
        return isCanLoop;
    }
}
