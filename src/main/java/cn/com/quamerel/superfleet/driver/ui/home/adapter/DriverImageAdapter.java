/*
 * Shows a grid of picked images followed by one add tile, holding at most maxCount images. The
 * list medias drives everything: getItemCount adds one extra row while the list is below maxCount,
 * getItemViewType marks the row at index medias.size() as the add tile, and onBindViewHolder turns
 * the shared item layout into either a plus button or a photo with a delete icon. Deletes edit
 * medias in place and send matching RecyclerView notifications before the optional remove listener
 * hears of them.
 */
package cn.com.quamerel.superfleet.driver.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class DriverImageAdapter extends RecyclerView.Adapter<DriverImageAdapter.ViewHolder> {
    /**
     * Images in display order; the row just after the last image is the add tile whenever fewer
     * than maxCount images are held.
     */
    public List<LocalMedia> medias = new ArrayList<>();
    public final LayoutInflater inflater;

    public final OnAddClickListener addListener;
    public OnImageRemoveListener removeListener;
    public OnItemClickListener itemClickListener;
    public int maxCount = 9;


    public DriverImageAdapter(Context context, OnAddClickListener addClickListener) {
        inflater = LayoutInflater.from(context);
        addListener = addClickListener;
    }

    /**
     * Reads the holder's position at tap time, not the bound index, because earlier removals shift
     * rows. Example with maxCount 9 and 9 images: the count is 9 with no add tile; after removal 8
     * images remain, notifyItemRemoved brings the count to 8, then notifyItemInserted(8) restores
     * the add tile so the count is 9 again.
     */
    private void removeItem(ViewHolder viewHolder, View v) {
        int position = viewHolder.getAbsoluteAdapterPosition();
        //注意判断越界
        if (position != RecyclerView.NO_POSITION && medias.size() > position) {
            medias.remove(position);
            notifyItemRemoved(position);
            if (medias.size() == maxCount - 1) {
                // The list was full: the add tile comes back at the end.
                notifyItemInserted(medias.size());
            }
            notifyItemRangeChanged(position, medias.size());
            if (removeListener != null) {
                removeListener.onItemRemoved(position);
            }
        }

    }

    /**
     * When the list is full this index lies beyond getItemCount, so no row is the add tile.
     */
    public final boolean isAddPosition(int position) {
        return position == medias.size();
    }

    private void dispatchItemClick(ViewHolder viewHolder, View v) {
        int position = viewHolder.getAbsoluteAdapterPosition();
        itemClickListener.onItemClick(v, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout; RecyclerView keeps a separate recycle pool per view
        // type, so an add-tile holder is only reused as an add tile.
        View view = inflater.inflate(R.layout.item_image_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == 1) {
            viewHolder.addIcon.setImageResource(R.drawable.plus);
            viewHolder.addIcon.setOnClickListener(v -> addListener.onAddClick());
            viewHolder.deleteIcon.setVisibility(View.INVISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);
        } else {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.addIcon.setVisibility(View.GONE);
            viewHolder.deleteIcon.setVisibility(View.VISIBLE);
            viewHolder.deleteIcon.setOnClickListener(v -> removeItem(viewHolder, v));


            LocalMedia media = medias.get(i);
            String path;
            // Uses the crop result if the image was cut but not compressed, the compressed file
            // whenever compression happened, and otherwise the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i("PictureSelector", "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i("PictureSelector", "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("PictureSelector", "压缩地址::" + media.getCompressPath());
                // Size in whole kilobytes by integer division, so 2560 bytes logs as 2k;
                // File.length() gives 0 for a missing file.
                Log.i("PictureSelector", "压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024) + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i("PictureSelector", "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i("PictureSelector", "是否开启原图功能::" + true);
                Log.i("PictureSelector", "开启原图功能后地址::" + media.getOriginalPath());
            }
            // A content-scheme path becomes a Uri only when the original is shown; crop and
            // compress outputs load as plain path strings. Corners are rounded by 4 dp converted
            // to pixels after the center crop.
            Glide.with(viewHolder.itemView.getContext())     //Context - 上下文
                    .load((PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) ? Uri.parse(path) : path)    //Object - 路径
                    .centerCrop()
                    .placeholder(R.drawable.image_not_available)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(app.util.DensityKt.getDpToPx(4)))
                    .into(viewHolder.imageView);         //ImageView - 显示View
            // A photo row gets a click handler only if a listener existed at bind time.
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    dispatchItemClick(viewHolder, v);
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            // If you are at the last position, return the add item view code.
            return 1;
        } else {
            // otherwise, return the photo item view code.
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 images with maxCount 9 give 4 rows, the last being the add tile; 9 images
        // give 9 rows.
        return medias.size() < maxCount ? medias.size() + 1 : medias.size();
    }

    public void setData(List<LocalMedia> data) {
        medias = data;
    }

    public List<LocalMedia> getData() {
        return medias == null ? new ArrayList<>() : medias;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView addIcon;
        public ImageView deleteIcon;

        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            addIcon = view.findViewById(R.id.addIcon);
            deleteIcon = view.findViewById(R.id.deleteIcon);
        }
    }

    public void setRemoveListener(OnImageRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface OnImageRemoveListener {
        void onItemRemoved(int position);
    }

    /**
     * 添加图片监听
     */
    public interface OnAddClickListener {
        void onAddClick();
    }
}
