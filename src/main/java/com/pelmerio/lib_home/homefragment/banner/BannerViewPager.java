/*
 * Wraps a ViewPager2 as a looping banner, and every position handed back to callers goes through
 * getRealPosition to become a data index. Setup order is setAdapter, then any listeners and sizes,
 * then create, which hands loop mode and the click listener to the adapter and attaches it.
 * refreshData then loads pages, jumps to a start page and starts auto play. Auto play is a
 * Runnable on a main-thread Handler that moves one page every mInterval milliseconds, and the
 * lifecycle observer stops it on pause and destroy.
 */
package com.pelmerio.lib_home.homefragment.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

/**
 * Banner of pages over a ViewPager2 (the counterpart of BaseBannerAdapter): looping pages, auto play,
 * page margin, reveal of the neighbouring pages and page clicks. Positions given to callers are
 * real data positions.
 */
public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private OnPageClickListener mOnPageClickListener;
    /**
     * Main looper, so each auto-play step runs on the UI thread, where ViewPager2 may be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean isAutoPlay = true;
    private final boolean isCanLoop = true;
    private final int mInterval = 3000;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1) {
                // Steps one page forward, and wraps to position 0 when the next one would reach
                // getItemCount. It re-posts itself only while more than one page exists, so a list
                // shrunk to one page ends the loop.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1 < mBannerPagerAdapter.getItemCount()
                        ? mViewPager.getCurrentItem() + 1 : 0);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        // Registers this view as an observer, so that lifecycle's onPause and onDestroy stop auto
        // play. It stays off until startLoop or refreshData runs again.
        lifecycleRegistry.addObserver(this);
        return this;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mViewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** Shows part of the previous (left) and next (right) page beside the current one. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        // ViewPager2 holds its RecyclerView as its first child. Padding it narrows each page, and
        // turning off clipToPadding lets the neighbouring pages draw inside that padding.
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        recyclerView.setClipToPadding(false);
        return this;
    }

    /** This banner draws no indicator and one page style; these settings change nothing. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        // Forwarding is needed only when the adapter is already set; otherwise create passes the
        // stored listener on.
        if (mBannerPagerAdapter != null) {
            mBannerPagerAdapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(final ViewPager2.OnPageChangeCallback callback) {
        // Each call adds one more wrapper to the pager. Every wrapper turns pager positions into
        // data indexes before calling the given callback, while the scroll state passes through
        // unchanged.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(getRealPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    public void create() {
        // refreshData and getData use the adapter directly, so setAdapter and then create must
        // come first.
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.setCanLoop(isCanLoop);
        mBannerPagerAdapter.setPageClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mBannerPagerAdapter);
    }

    /** Replaces the pages (a null list keeps the old ones) and starts at the first page. */
    public void refreshData(@Nullable List<? extends T> list) {
        // Stops auto play first, so a pending step can't fire between the data change and the jump
        // to the start page.
        stopLoop();
        mBannerPagerAdapter.setData(list);
        mBannerPagerAdapter.notifyDataSetChanged();
        int size = mBannerPagerAdapter.getListSize();
        // Starts near the middle of the looping range, rounded down to a multiple of size so it
        // lines up with data index 0 and the user can swipe either way. With size 3, a half value
        // of 250 becomes 250 - 250 % 3 = 249.
        int start = isCanLoop && size > 1 ? BaseBannerAdapter.MAX_VALUE / 2 - (BaseBannerAdapter.MAX_VALUE / 2) % size : 0;
        mViewPager.setCurrentItem(start, false);
        startLoop();
    }

    public List<T> getData() {
        return mBannerPagerAdapter.getData();
    }

    public int getCurrentItem() {
        return getRealPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        // Subtracting the real index from the pager position gives the start of the current round,
        // and then item is added. For example, at pager position 251 with real index 2, item 0
        // moves to 249.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - getCurrentItem() + item);
    }

    public void startLoop() {
        // Clearing first keeps a second call from posting a second runnable, which would double
        // the speed.
        stopLoop();
        if (isAutoPlay && mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1) {
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mLoopRunnable);
    }

    private int getRealPosition(int position) {
        // With no adapter, the size passed is 0.
        return BannerUtils.getRealPosition(position, mBannerPagerAdapter == null ? 0 : mBannerPagerAdapter.getListSize());
    }
}
