/*
 * Displays each baby album as a banner page with its cover image and page count. The banner
 * library calls onCreateHolder to build a full-size page and then onBindView to fill it. Tapping
 * the cover opens AlbumWebActivity for that album. When the album is locked, an overlay covers the
 * page, and tapping it shows a toast naming the class and semester instead.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.grow_album.AlbumWebActivity;
import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.util.ImageLoader;
import com.noober.background.view.BLTextView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class BannerAlbumAdapter extends BannerAdapter<GrowAlbumInfo.BabyAlbum, BannerAlbumAdapter.BannerHolder>{


    public BannerAlbumAdapter(List<GrowAlbumInfo.BabyAlbum> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so the root's own layout_ attributes are dropped.
        // The MATCH_PARENT params set next make each page fill the banner.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item_banner, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(lp);
        return new BannerHolder(rootView);
    }

    @Override
    public void onBindView(BannerHolder holder, final GrowAlbumInfo.BabyAlbum data, int position, int size) {
        // Loads the album's cover URL into the image view and passes the bundled album_cover2
        // drawable to the loader with it.
        ImageLoader.load(holder.imageView, data.getBookCoverUrl(), R.drawable.album_cover2);
        // The listener is replaced on every bind and captures the final data parameter. A recycled
        // holder therefore always opens the album it currently shows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), AlbumWebActivity.class);
                // The album's growthFootprintsBabyId is the only value handed to AlbumWebActivity,
                // through its getBundle helper.
                intent.putExtras(AlbumWebActivity.getBundle(data.getGrowthFootprintsBabyId()));
                v.getContext().startActivity(intent);
            }
        });
        // Appends 页 ("pages") to the raw pageNum string, so "24" is shown as "24页".
        holder.tvNum.setText(data.getPageNum() + "页");

        // Writing "0".equals keeps a null isUnlock from throwing. A null value, or any value other
        // than "0", takes the locked branch.
        if ("0".equals(data.getIsUnlock())) {
            // 封面解锁
            holder.layout_lock.setVisibility(View.GONE);
        } else {
            holder.layout_lock.setVisibility(View.VISIBLE);
            holder.layout_lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A term of "0" maps to 上学期 (first semester); any other term, including null,
                    // maps to 下学期 (second semester). For example, className "A" with term "0"
                    // gives "A上学期", which appears twice in the toast.
                    String className = new StringBuilder().append(data.getClassName())
                            .append("0".equals(data.getTerm()) ? "上学期" : "下学期").toString();
                    ToastUtils.showShort("宝贝还未读到" + className + "，期待宝贝在" + className + "的表现");
                }
            });
        }

    }

    /**
     * Looks up the cover, page-count and lock-overlay views once, when the holder is created, so
     * binding does not search the view tree again.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public BLTextView tvNum;
        public FrameLayout layout_lock;

        public BannerHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_pic);
            tvNum = view.findViewById(R.id.tv_num);
            layout_lock = view.findViewById(R.id.layout_lock);
        }
    }
}
