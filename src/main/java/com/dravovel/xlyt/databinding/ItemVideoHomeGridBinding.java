/*
 * Binds the item_video_home_grid layout, whose root is a RelativeLayout, to a ConstraintLayout,
 * two ImageViews and six TextViews exposed as final fields. Both inflate overloads inflate the
 * layout detached from its parent and pass the root into bind, which can also take a view inflated
 * elsewhere. bind resolves the nine children in a fixed order, constraint_layout first and
 * video_tag_txt last. It either returns a holder in which every field is set or throws, naming the
 * first id it failed to find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemVideoHomeGridBinding implements ViewBinding {
    /**
     * This field is kept private and exposed through getRoot, which narrows the return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView playLogoImg;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTagCollection;

    @NonNull
    public final TextView tvTagLive;

    @NonNull
    public final TextView tvTagVideo;

    /**
     * This is a plain ImageView, unlike the YImageView that ItemVideoHomeBinding binds under the
     * same id name. Each binding's field type only has to match the view in its own layout.
     */
    @NonNull
    public final ImageView videoImg;

    @NonNull
    public final TextView videoTagTxt;

    private ItemVideoHomeGridBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ConstraintLayout constraintLayout, @NonNull ImageView playLogoImg,
                                     @NonNull TextView titleTxt, @NonNull TextView tvDes,
                                     @NonNull TextView tvTagCollection, @NonNull TextView tvTagLive,
                                     @NonNull TextView tvTagVideo, @NonNull ImageView videoImg,
                                     @NonNull TextView videoTagTxt) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.playLogoImg = playLogoImg;
        this.titleTxt = titleTxt;
        this.tvDes = tvDes;
        this.tvTagCollection = tvTagCollection;
        this.tvTagLive = tvTagLive;
        this.tvTagVideo = tvTagVideo;
        this.videoImg = videoImg;
        this.videoTagTxt = videoTagTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoHomeGridBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while still returning the root itself for bind. A true attachToParent then needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_video_home_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoHomeGridBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before each lookup, so whichever findViewById returns null leaves its
        // own id here. For example, a layout without tvTagLive stops after five successful lookups
        // and reports that id.
        missingId:
        {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraint_layout);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.play_logo_img;
            ImageView playLogoImg = rootView.findViewById(R.id.play_logo_img);
            if (playLogoImg == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = rootView.findViewById(R.id.title_txt);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(R.id.tv_des);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvTagCollection;
            TextView tvTagCollection = rootView.findViewById(R.id.tvTagCollection);
            if (tvTagCollection == null) {
                break missingId;
            }

            id = R.id.tvTagLive;
            TextView tvTagLive = rootView.findViewById(R.id.tvTagLive);
            if (tvTagLive == null) {
                break missingId;
            }

            id = R.id.tvTagVideo;
            TextView tvTagVideo = rootView.findViewById(R.id.tvTagVideo);
            if (tvTagVideo == null) {
                break missingId;
            }

            id = R.id.video_img;
            ImageView videoImg = rootView.findViewById(R.id.video_img);
            if (videoImg == null) {
                break missingId;
            }

            id = R.id.video_tag_txt;
            TextView videoTagTxt = rootView.findViewById(R.id.video_tag_txt);
            if (videoTagTxt == null) {
                break missingId;
            }

            // This is only reached once all nine lookups succeed. Casting to RelativeLayout fails
            // with ClassCastException if the root is another type.
            return new ItemVideoHomeGridBinding((RelativeLayout) rootView, constraintLayout, playLogoImg, titleTxt,
                    tvDes, tvTagCollection, tvTagLive, tvTagVideo, videoImg, videoTagTxt);
        }
        // The thrown NullPointerException carries the resource name rather than the number, so the
        // log shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
