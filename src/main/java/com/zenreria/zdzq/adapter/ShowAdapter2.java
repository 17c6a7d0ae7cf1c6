/*
 * Pages through a list of wallpapers. Each page shows either a looping video, when bigpicture ends
 * in ".mp4", or an image, together with a title, tags and action buttons whose clicks go to an
 * OnItemActionListener. instantiateItem reuses pages that destroyItem stored, finds each page's
 * BizhiHolder through the view tag and rebinds it. currentPosition is shared by all holders: a
 * video starts when it is prepared only if its page is current, and setCurrentPosition starts the
 * current page's video and pauses the others. setCurrentPosition walks the container captured by
 * instantiateItem, so it must not run before the first page is instantiated.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenreria.zdzq.call.TagDeltailsAdapter;
import com.zenreria.zdzq.entity.Bizhi;
import com.zenreria.zdzq.view.CustomVideoView;
import com.zenreria.zdzq.view.ZoomTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wallpaper.app.res.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowAdapter2 extends PagerAdapter {
    /**
     * Kept from the first instantiateItem call; setCurrentPosition uses it to reach the attached
     * pages.
     */
    private ViewGroup container;
    private OnItemActionListener listener;
    private final List<Bizhi> bizhis;
    /**
     * Pages removed by destroyItem wait here and are reused oldest first. Each still carries its
     * holder as its tag.
     */
    private final List<View> recycledViews = new ArrayList<>();
    private final Map<Integer, Boolean> startedVideos = new HashMap<>();
    /**
     * Index of the page treated as visible, which decides which video may play.
     */
    private int currentPosition;
    /**
     * When true, pages show the wallpaper button and hide the settings button; when false, only
     * the wallpaper button is hidden.
     */
    private boolean useAltControls;

    /**
     * Holds the views of one page and the index of the wallpaper it shows. It is stored as the
     * page view's tag, so a recycled view brings its holder along.
     */
    class BizhiHolder {
        Context context;
        CustomVideoView videoView;
        ImageView imageView;
        ImageView playButton;
        TextView tipView;
        ProgressBar progressBar;
        TextView titleView;
        RecyclerView tagList;
        QMUIAlphaImageButton settingsButton;
        ZoomTextView wallpaperButton;
        ZoomTextView shareView;
        ZoomTextView likeView;
        ZoomTextView collectView;
        ZoomTextView downloadView;
        int position;

        public BizhiHolder(Context context, View view) {
            this.context = context;
            tagList = view.findViewById(R.id.rv);
            tipView = view.findViewById(R.id.tv_tip);
            titleView = view.findViewById(R.id.name);
            progressBar = view.findViewById(com.bytedance.sdk.openadsdk.R.id.progress_bar);
            videoView = view.findViewById(R.id.video_view);
            playButton = view.findViewById(R.id.video_view_play);
            imageView = view.findViewById(R.id.image_view);
            wallpaperButton = view.findViewById(R.id.qtv_set_show);
            likeView = view.findViewById(R.id.tvlike);
            collectView = view.findViewById(R.id.qib_collection);
            downloadView = view.findViewById(R.id.qtv_download);
            shareView = view.findViewById(R.id.qib_share);
            settingsButton = view.findViewById(R.id.setbz);
            view.setTag(this);
        }

        /**
         * Runs once the video is ready. It hides the spinner, and only when this page is current
         * does it hide the cover image and start playback; a page that is not current keeps its
         * cover until setCurrentPosition starts it.
         */
        private void onPrepared(MediaPlayer mediaPlayer) {
            progressBar.setVisibility(View.GONE);
            if (currentPosition == position) {
                imageView.setVisibility(View.GONE);
                videoView.start();
                startedVideos.put(position, true);
            }
        }

        /**
         * Seeks back to the start when playback ends, so the video loops.
         */
        private void onCompletion(MediaPlayer mediaPlayer) {
            videoView.seekTo(0);
            videoView.start();
        }

        /**
         * A tap toggles between play and pause; the play icon shows only while the video is
         * paused.
         */
        private void onVideoClick(View v) {
            if (videoView.isPlaying()) {
                playButton.setVisibility(View.VISIBLE);
                videoView.pause();
            } else {
                playButton.setVisibility(View.GONE);
                videoView.start();
            }
        }

        private void onWallpaperClick(Bizhi bizhi, View v) {
            if (listener != null) {
                listener.onSetWallpaper(bizhi);
            }
        }

        private void onSettingsClick(Bizhi bizhi, View v) {
            if (listener != null) {
                listener.onSettings(bizhi);
            }
        }

        /**
         * Does nothing without a listener. It flips islike between 0 and 1 and moves the count
         * with it, then refreshes the buttons before telling the listener. For example, islike 0
         * with like 10 becomes islike 1 with like 11. Any nonzero islike flips to 0 and lowers the
         * count.
         */
        private void onLikeClick(Bizhi bizhi, View v) {
            if (listener != null) {
                bizhi.islike = (bizhi.islike == 0) ? 1 : 0;
                bizhi.like += (bizhi.islike == 1) ? 1 : -1;
                updateButtons(bizhi);
                listener.onLike(bizhi, position);
            }
        }

        /**
         * Works like liking but with no count: it flips iscollection between 0 and 1, refreshes
         * the buttons, then notifies the listener. Nothing changes without a listener.
         */
        private void onCollectClick(Bizhi bizhi, View v) {
            if (listener != null) {
                bizhi.iscollection = (bizhi.iscollection == 0) ? 1 : 0;
                updateButtons(bizhi);
                listener.onCollect(bizhi, position);
            }
        }

        private void onDownloadClick(Bizhi bizhi, View v) {
            if (listener != null) listener.onDownload(bizhi);
        }

        private void onShareClick(Bizhi bizhi, View v) {
            if (listener != null) listener.onShare(bizhi);
        }

        /**
         * Hides the video and play views and shows the spinner until Glide reports the image ready
         * or failed; on failure the tip shows a load-failure message. Returning false lets Glide
         * go on to set the result or error on the image view as usual.
         */
        private void bindImage(Bizhi bizhi) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.GONE);
            Glide.with(context).load(bizhi.bigpicture).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText("加载图片失败");
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(imageView);
            bindActions(bizhi);
        }

        /**
         * Shows the video view with the image view as a cover loaded from the same address, and
         * the spinner until onPrepared runs. The prepare, completion and click listeners are set
         * again on every bind, which replaces those of a recycled page.
         */
        private void bindVideo(Bizhi bizhi) {
            videoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.GONE);
            Glide.with(context).load(bizhi.bigpicture).into(imageView);
            videoView.setVideoPath(bizhi.bigpicture);
            videoView.setOnPreparedListener(mp -> onPrepared(mp));
            videoView.setOnCompletionListener(mp -> onCompletion(mp));
            videoView.setOnClickListener(v -> onVideoClick(v));
            bindActions(bizhi);
        }


        /**
         * A state of 0 gives white text and the normal icon; any other value gives the accent
         * color and the selected icon. setBounds is needed because setCompoundDrawables draws with
         * the drawable's own bounds, which start out empty.
         */
        private void updateButtons(Bizhi bizhi) {
            collectView.setTextColor(bizhi.iscollection == 0 ? Color.WHITE : Color.parseColor("#EA5F76"));
            Drawable collectIcon = context.getDrawable(bizhi.iscollection == 0 ? R.mipmap.de_cl_nor : R.mipmap.de_cl_sel);
            collectIcon.setBounds(0, 0, collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight());
            collectView.setCompoundDrawables(null, collectIcon, null, null);

            likeView.setTextColor(bizhi.islike == 0 ? Color.WHITE : Color.parseColor("#EA5F76"));
            Drawable likeIcon = context.getDrawable(bizhi.islike == 0 ? R.mipmap.de_like_nor : R.mipmap.de_like_sel);
            likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
            likeView.setCompoundDrawables(null, likeIcon, null, null);

            likeView.setText("" + bizhi.like);
        }

        /**
         * The click lambdas capture this bizhi, so rebinding a recycled page replaces them with
         * lambdas for the new wallpaper.
         */
        private void bindActions(Bizhi bizhi) {
            wallpaperButton.setOnClickListener(v -> onWallpaperClick(bizhi, v));
            settingsButton.setOnClickListener(v -> onSettingsClick(bizhi, v));
            likeView.setOnClickListener(v -> onLikeClick(bizhi, v));
            collectView.setOnClickListener(v -> onCollectClick(bizhi, v));
            downloadView.setOnClickListener(v -> onDownloadClick(bizhi, v));
            shareView.setOnClickListener(v -> onShareClick(bizhi, v));
            updateButtons(bizhi);
        }

        /**
         * Builds a fresh horizontal tag list on every bind. Tags are split on spaces and commas:
         * "sky sea,blue" gives sky, sea and blue, and two adjacent separators leave an empty tag
         * between them. An empty tags string leaves the new list empty.
         */
        public void bind(Bizhi bizhi) {
            titleView.setText(bizhi.title);
            tagList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            TagDeltailsAdapter tagAdapter = new TagDeltailsAdapter();
            tagList.setAdapter(tagAdapter);
            tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                    if (listener != null) {
                        listener.onTagClick(tagAdapter.getItem(i));
                    }
                }
            });
            if (!TextUtils.isEmpty(bizhi.tags)) {
                tagAdapter.setList(Arrays.asList(bizhi.tags.replace(" ", ",").split(",")));
            }
        }
    }

    public interface OnItemActionListener {
        void onSetWallpaper(Bizhi bizhi);

        void onDownload(Bizhi bizhi);

        void onSettings(Bizhi bizhi);

        void onLike(Bizhi bizhi, int position);

        void onCollect(Bizhi bizhi, int position);

        void onTagClick(String tag);

        void onShare(Bizhi bizhi);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * initialPosition becomes currentPosition, so the first shown page's video plays once it is
     * prepared.
     */
    public ShowAdapter2(@NonNull List<Bizhi> bizhis, int initialPosition, boolean useAltControls) {
        this.bizhis = bizhis;
        this.useAltControls = useAltControls;
        this.currentPosition = initialPosition;
    }

    @Override
    public int getCount() {
        return bizhis.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        recycledViews.add(view); // Recycle view for reuse
    }

    /**
     * Returns early when the position is unchanged. For each attached video page, the current one
     * hides its play icon and cover and starts, and every other one shows the play icon and
     * pauses. Image pages are left alone.
     */
    public void setCurrentPosition(int position) {
        if (position == currentPosition) return;
        currentPosition = position;

        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            BizhiHolder holder = ((BizhiHolder) child.getTag());
            Bizhi bizhi = bizhis.get(holder.position);
            boolean isVideo = bizhi.bigpicture.endsWith(".mp4");

            if (holder.position == currentPosition) {
                if (isVideo) {
                    holder.playButton.setVisibility(View.GONE);
                    holder.imageView.setVisibility(View.GONE);
                    holder.videoView.start();
                }
            } else {
                if (isVideo) {
                    holder.playButton.setVisibility(View.VISIBLE);
                    holder.videoView.pause();
                }
            }
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (this.container == null) this.container = container;

        Context context = this.container.getContext();
        View contentView = null;

        // Reuse view if available
        if (recycledViews.size() > 0) {
            contentView = recycledViews.get(0);
            recycledViews.remove(0);
        }

        // A page is inflated only when no recycled view is available; otherwise the holder comes
        // from the recycled view's tag.
        BizhiHolder holder = contentView == null
                ? new BizhiHolder(context, contentView = LayoutInflater.from(context).inflate(R.layout.item_show1, container, false))
                : (BizhiHolder) contentView.getTag();

        // Set before binding so that onPrepared and setCurrentPosition match this holder to the
        // right wallpaper.
        holder.position = position;
        Bizhi bizhi = bizhis.get(position);

        // Determine whether to show video or image
        if (bizhi.bigpicture.endsWith(".mp4")) {
            holder.bindVideo(bizhi);
        } else {
            holder.bindImage(bizhi);
        }

        // Show either the wallpaper button or neither of the two buttons
        if (useAltControls) {
            holder.wallpaperButton.setVisibility(View.VISIBLE);
            holder.settingsButton.setVisibility(View.GONE);
        } else {
            holder.wallpaperButton.setVisibility(View.GONE);
        }

        holder.bind(bizhi);
        container.addView(contentView);

        // The page view itself is the key object, which isViewFromObject compares by identity.
        return contentView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
