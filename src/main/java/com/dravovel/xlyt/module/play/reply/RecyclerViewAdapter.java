/*
 * The strip of pictures picked for a reply: each shows the image with a delete mark. Deleting
 * removes the picture from the list the screen shares with this adapter, then tells the screen
 * through IdeleteImage so it can update its count.
 */
package com.dravovel.xlyt.module.play.reply;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ImageHolder> {

    public interface IdeleteImage {
        void deleteImage();
    }

    private final Activity activity;
    private final List<AlbumFile> images;
    private IdeleteImage ideleteImage;

    public RecyclerViewAdapter(Activity activity, List<AlbumFile> images) {
        this.activity = activity;
        this.images = images;
    }

    public void setIdeleteImage(IdeleteImage ideleteImage) {
        this.ideleteImage = ideleteImage;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = dp(80);
        int margin = dp(5);
        FrameLayout frame = new FrameLayout(activity);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        frame.setLayoutParams(params);

        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(imageView, new FrameLayout.LayoutParams(size, size));

        TextView deleteTxt = new TextView(activity);
        deleteTxt.setText("×");
        deleteTxt.setTextColor(Color.WHITE);
        deleteTxt.setBackgroundColor(0x99000000);
        deleteTxt.setGravity(Gravity.CENTER);
        frame.addView(deleteTxt, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        return new ImageHolder(frame, imageView, deleteTxt);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageHolder holder, int position) {
        YPic.with(activity).into(holder.imageView).loadFile(new File(images.get(position).getPath()));
        holder.deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || index >= images.size()) {
                    return;
                }
                images.remove(index);
                notifyDataSetChanged();
                if (ideleteImage != null) {
                    ideleteImage.deleteImage();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView deleteTxt;

        ImageHolder(View itemView, ImageView imageView, TextView deleteTxt) {
            super(itemView);
            this.imageView = imageView;
            this.deleteTxt = deleteTxt;
        }
    }
}
