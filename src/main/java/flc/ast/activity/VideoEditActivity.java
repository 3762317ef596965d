/*
 * Drives one editing screen that plays a picked video and then cuts it, joins it with others,
 * changes its speed or compresses it, depending on the "type" extra. initView loads the video and
 * playback controls, then initData shows only the panel for that type. Each panel stores its
 * settings in fields: the cut range, the chosen speed index, the merge lists, or the scale
 * factors. clickSure hands those settings to the shared video processor. Its callbacks show a
 * progress dialog, and on success they open the result in LookFileActivity. A Handler repeats a
 * task every 500 ms to keep the time labels and progress bar in step with the player while it
 * plays.
 */
package flc.ast.activity;

import timeformat.TimeUtil;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.ve.merge.MergeItemAdapter;

import flc.ast.adapter.VideoSpeedAdapter;
import flc.ast.databinding.ActivityVideoEditBinding;

import gzsd.mtys.sdcv.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import cliptrack.ClipVideoListener;

import util.DateFormatUtil;
import convert.FileSizeUtil;

import processor.VideoProcessCallback;

import processorholder.VideoProcessorHolder;

import mergeitem.MergeItem;
import mergeitem.MergeVideoItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

import bean.SpeedItem;

public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> implements MergeItemAdapter.ItemListener, MergeItemAdapter.VideoListener {

    private SelectMediaEntity selectMediaEntity;
    private int mType; //0:视频裁剪，1:视频拼接，2:视频变速，3:视频压缩

    private Handler mHandler = new Handler();
    /**
     * Shows the player position and the total duration as mm:ss and moves the progress bar. It
     * then posts itself again 500 ms later, so it keeps running until stopTime removes it from the
     * handler.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvCurrentTime.setText(DateFormatUtil.format(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.tvTotalTime.setText(DateFormatUtil.format(selectMediaEntity.getDuration(), "mm:ss"));
            mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Cut range in milliseconds. setCut starts it at the whole video, from 0 to the duration, and
     * the clip track callbacks overwrite it.
     */
    private long mCutStartTime;
    private long mCutEndTime;

    /**
     * Speed choices shown by the speed list. mSpeedIndex points at the one whose check flag is
     * set, and that value is what playback and changeSpeed use.
     */
    private List<SpeedItem> mSpeedList = new ArrayList<>();
    private VideoSpeedAdapter mVideoSpeedAdapter = new VideoSpeedAdapter();
    private int mSpeedIndex = 0;

    /**
     * Frame size reported by the player once prepared. Compression multiplies it by
     * mResolutionScale to get the output size.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Both compression seek bars run from 0 to this value, and their labels add 10. So the ends
     * read 10% and 100%, and the bars start at 100%.
     */
    private static final int MAX_PROGRESS = 90;
    private MediaMetadataInfo mMetadataInfo;
    private long mVideoSize;
    /**
     * Bitrate read from the metadata. Each bitrate bar move scales from this original value, so
     * repeated moves don't compound. mVideoBitrate holds the scaled value that is sent to
     * compress.
     */
    private int mOriVideoBitrate;
    private int mVideoBitrate;
    private float mResolutionScale = 1f;
    private float mBitrateScale = 1f;
    private int newWidth;
    private int newHeight;

    private MergeItemAdapter mMergeItemAdapter = new MergeItemAdapter();
    /**
     * Rows for the merge adapter. Index 0 is a type-2 item, followed by one pair per video: a
     * type-1 add item, then a type-3 video item. Video k therefore sits at index 2k + 2.
     */
    public List<MergeItem> mMergeItemList;
    /**
     * Merge sources, kept in the same order as the video items in mMergeItemList. Entity k matches
     * the row at index 2k + 2.
     */
    private ArrayList<SelectMediaEntity> selectMediaEntityArrayList;

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending time update, so the task no longer touches the views after the
        // screen is gone.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        //显示第一帧
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        // The video comes from the "model" extra and the mode from "type". A missing type falls
        // back to 0, which is cut mode.
        selectMediaEntity = (SelectMediaEntity) getIntent().getSerializableExtra("model");
        mType = getIntent().getIntExtra("type", 0);
        setPlayView();
        // When playback ends, the labels reset to 00:00, the play icon comes back, the player
        // rewinds to 1 ms and the time updates stop.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setPlayTime();
                mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                mp.seekTo(1);
                stopTime();
            }
        });
        // Records the frame size for compression. setSpeed replaces this listener with its own
        // when a speed is tapped.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the finger is lifted, not on every progress change
                // while dragging. The bar's max is the duration in ms, so progress is a position
                // in ms.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the picker launched by onAddVideo. The returned entity goes
        // both into the source list and into the adapter rows, so the two lists stay in step.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            SelectMediaEntity entity = (SelectMediaEntity) data.getSerializableExtra("model");
            selectMediaEntityArrayList.add(entity);
            addVideo(entity.getPath());
        }
    }

    @Override
    public void initData() {
        // Each mode shows its title and opens only its own panel. A type outside 0 to 3 opens no
        // panel.
        switch (mType) {
            case 0:
                mDataBinding.tvTitle.setText("视频裁剪");
                setCut();
                break;
            case 1:
                mDataBinding.tvTitle.setText("视频拼接");
                setSplit();
                break;
            case 2:
                mDataBinding.tvTitle.setText("视频变速");
                setSpeed();
                break;
            case 3:
                mDataBinding.tvTitle.setText("视频压缩");
                setVideoCompress();
                break;
        }
    }

    private void setPlayTime() {
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(DateFormatUtil.format(selectMediaEntity.getDuration(), "mm:ss"));
    }

    private void startTime() {
        // Runs the update task at once. From then on the task reschedules itself every 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Resets the labels, loads the current entity into the player and seeks to 1 ms. It also sets
     * the progress bar's max to the duration in ms to match getCurrentPosition.
     */
    private void setPlayView() {
        setPlayTime();
        mDataBinding.videoView.setVideoPath(selectMediaEntity.getPath());
        mDataBinding.videoView.seekTo(1);
        mDataBinding.sbProgress.setMax((int) selectMediaEntity.getDuration());
    }

    private void setSpeed() {
        mDataBinding.rvSpeed.setVisibility(View.VISIBLE);
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSpeed.setAdapter(mVideoSpeedAdapter);
        // A tap clears the old item's check flag, sets the new one and stores the index. It then
        // reloads the video and waits for onPrepared before applying the speed.
        mVideoSpeedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mVideoSpeedAdapter.getItem(mSpeedIndex).check = false;
                mVideoSpeedAdapter.getItem(position).check = true;
                mSpeedIndex = position;
                mVideoSpeedAdapter.notifyDataSetChanged();
                mDataBinding.videoView.setVideoPath(selectMediaEntity.getPath());
                mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onPrepared(MediaPlayer mp) {
                        // PlaybackParams needs API 23, hence the RequiresApi mark. The speed is
                        // read from mSpeedIndex when the player is ready, not when the item is
                        // tapped. The pause icon and the time updates are then turned on.
                        PlaybackParams params = mp.getPlaybackParams();
                        params.setSpeed(mSpeedList.get(mSpeedIndex).value);
                        mp.setPlaybackParams(params);
                        mDataBinding.ivPlay.setImageResource(R.drawable.aazt);
                        startTime();
                    }
                });
            }
        });
        // Only "1x" starts checked, so the initial mSpeedIndex of 0 matches the checked item.
        mSpeedList.add(new SpeedItem("1x", 1f, true));
        mSpeedList.add(new SpeedItem("0.5x", 0.5f, false));
        mSpeedList.add(new SpeedItem("0.75x", 0.75f, false));
        mSpeedList.add(new SpeedItem("1.25x", 1.25f, false));
        mSpeedList.add(new SpeedItem("1.5x", 1.5f, false));
        mSpeedList.add(new SpeedItem("2x", 2f, false));
        mVideoSpeedAdapter.setList(mSpeedList);
    }

    private void setCut() {
        mDataBinding.cutLayout.setVisibility(View.VISIBLE);
        mDataBinding.trackContainer.getClipVideoTrackView().setBorderColor(0xFF393946);
        mDataBinding.trackContainer.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackContainer.setMode(TrackModel.ClipMode.CLIP);
        // Loads the whole video into the clip track with a selection from 0 to the full duration.
        // The labels and the fields below are set to the same full range, so a save without
        // touching the track cuts the whole video.
        mDataBinding.trackContainer.loadVideo(selectMediaEntity.getPath(), selectMediaEntity.getDuration(), true, 0, selectMediaEntity.getDuration(), 1);
        mDataBinding.tvCutStart.setText("00:00");
        mDataBinding.tvCutEnd.setText(DateFormatUtil.format(selectMediaEntity.getDuration(), "mm:ss"));
        mCutStartTime = 0;
        mCutEndTime = selectMediaEntity.getDuration();
        mDataBinding.trackContainer.setClipVideoListener(new ClipVideoListener() {
            @Override
            public void onClipTouchDown(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration) {

            }

            @Override
            public void onClipTouchUp(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration) {

            }

            @Override
            public void onClipScrollStart(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration) {

            }

            @Override
            public void onClipScrollEnd(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration) {

            }

            @Override
            public void onClipScrolling(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration) {

            }

            @Override
            public void onClipRangeSelected(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration) {
                mDataBinding.tvCutStart.setText(TimeUtil.formatTime(startTimeMs));
                mDataBinding.tvCutEnd.setText(TimeUtil.formatTime(endTimeMs));
                // Selected and changed both update the range, so whichever event the track sends
                // last decides what clickSure cuts.
                mCutStartTime = startTimeMs;
                mCutEndTime = endTimeMs;
            }

            @Override
            public void onClipMoving(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration) {

            }

            @Override
            public void onClipRangeChanged(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration) {
                mDataBinding.tvCutStart.setText(TimeUtil.formatTime(startTimeMs));
                mDataBinding.tvCutEnd.setText(TimeUtil.formatTime(endTimeMs));
                mCutStartTime = startTimeMs;
                mCutEndTime = endTimeMs;
            }
        });
    }

    //拼接
    private void setSplit() {
        // The source list starts with the video this screen was opened with. addVideo then builds
        // the header row, an add row and that video's row, for three rows in all.
        selectMediaEntityArrayList = new ArrayList<>();
        selectMediaEntityArrayList.add(selectMediaEntity);
        mDataBinding.rvMerge.setVisibility(View.VISIBLE);
        mDataBinding.rvMerge.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvMerge.setAdapter(mMergeItemAdapter);
        addVideo(selectMediaEntity.getPath());
        mMergeItemAdapter.addListener = this;
        mMergeItemAdapter.delListener = this;
    }

    /**
     * The first call creates the header (type 2), an add item (type 1) and the video item (type
     * 3). Each later call appends another add and video pair. For example, after two videos the
     * types read 2, 1, 3, 1, 3 and the size is 5.
     */
    public void addVideo(String path) {
        if (mMergeItemList == null) {
            mMergeItemList = new ArrayList<>();
        }
        if (mMergeItemList.size() == 0) {
            MergeItem item = new MergeItem(2);
            mMergeItemList.add(item);
            MergeItem itemAdd = new MergeItem(1);
            mMergeItemList.add(itemAdd);
            MergeVideoItem videoItem = new MergeVideoItem(3, path);
            mMergeItemList.add(videoItem);
        } else {
            MergeItem itemAdd = new MergeItem(1);
            mMergeItemList.add(mMergeItemList.size(), itemAdd);
            MergeVideoItem videoItem = new MergeVideoItem(3, path);
            mMergeItemList.add(mMergeItemList.size(), videoItem);
        }

        // The adapter is given the list itself and then redrawn in full, so later changes to
        // mMergeItemList show up after the next notify.
        mMergeItemAdapter.itemList = mMergeItemList;
        mMergeItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddVideo(int position) {
        // Playback is paused before the picker opens, so the timer isn't left running in the
        // background. The picker is started with type 100 and request code 100.
        if (mDataBinding.videoView.isPlaying()) {
            mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
            mDataBinding.videoView.pause();
            stopTime();
        }
        Intent intent = new Intent(mContext, SelectVideoActivity.class);
        intent.putExtra("type", 100);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onDelVideo(int position) {
        // Three rows mean only the header and one video pair remain, so a delete is refused with a
        // tip.
        if (mMergeItemList.size() <= 3) {
            ToastUtils.showShort(R.string.ve_remain_one_video_tip);
        } else {
            // position is the video row, so removing position − 1 twice drops its add row and then
            // the video row that shifted into that spot. For example, position 4 removes indices 3
            // and 4, and position / 2 − 1 = 1 removes the second source.
            mMergeItemList.remove(position - 1);
            mMergeItemList.remove(position - 1);
            mMergeItemAdapter.curTouchItemPos = -1;
            mMergeItemAdapter.notifyDataSetChanged();
            mMergeItemAdapter.itemList = mMergeItemList;
            mMergeItemAdapter.notifyDataSetChanged();
            selectMediaEntityArrayList.remove(position / 2 - 1);
            // After a delete the player always switches back to the first remaining source.
            selectMediaEntity = selectMediaEntityArrayList.get(0);
            setPlayView();
        }
    }

    @Override
    public void onSelVideo(MergeVideoItem videoItem) {
        // The first source whose path equals the tapped item's path is played. If none matches,
        // the current video is reloaded.
        for (SelectMediaEntity entity : selectMediaEntityArrayList) {
            if (entity.getPath().equals(videoItem.path)) {
                selectMediaEntity = entity;
                break;
            }
        }
        setPlayView();
    }

    @Override
    public void onSwap(int fromPosition, int toPosition) {
        // The two adapter rows swap places, and the matching sources swap too using index =
        // position / 2 − 1. For example, positions 2 and 4 swap sources 0 and 1, which keeps the
        // merge order the same as the row order.
        MergeItem item1 = mMergeItemList.get(fromPosition);
        mMergeItemList.set(fromPosition, mMergeItemList.get(toPosition));
        mMergeItemList.set(toPosition, item1);
        mMergeItemAdapter.itemList = mMergeItemList;
        mMergeItemAdapter.notifyDataSetChanged();
        int index1 = fromPosition / 2 - 1;
        int index2 = toPosition / 2 - 1;
        SelectMediaEntity entity = selectMediaEntityArrayList.get(index1);
        selectMediaEntityArrayList.set(index1, selectMediaEntityArrayList.get(index2));
        selectMediaEntityArrayList.set(index2, entity);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                clickSure();
                break;
            case R.id.ivPlay:
                // Play toggles between pause and start, and the time updates follow each change so
                // the task runs only while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    private void clickSure() {
        switch (mType) {
            case 0:
                //视频裁剪
                VideoProcessorHolder.videoProcessor.cut(selectMediaEntity.getPath(), mCutStartTime, mCutEndTime, new VideoProcessCallback() {
                    @Override
                    public void onFailed(String msg) {
                        dismissDialog();
                        ToastUtils.showLong("视频裁切失败，请换个视频尝试");
                    }

                    @Override
                    public void onProgress(int progress) {
                        showDialog("正在裁切" + progress + "%");
                    }

                    @Override
                    public void onSuccess(String outputPath) {
                        dismissDialog();
                        saveVideo(outputPath);
                    }
                });
                break;
            case 1:
                //视频拼接
                if (selectMediaEntityArrayList.size() < 2) {
                    ToastUtils.showLong("请先选择两个视频");
                    return;
                }
                // Paths go to merge in the list's current order, after any swaps and deletes.
                ArrayList<String> videoPaths = new ArrayList<>();
                for (SelectMediaEntity entity : selectMediaEntityArrayList) {
                    videoPaths.add(entity.getPath());
                }
                VideoProcessorHolder.videoProcessor.merge(videoPaths, new VideoProcessCallback() {
                    @Override
                    public void onFailed(String msg) {
                        dismissDialog();
                        ToastUtils.showLong("视频拼接失败，请换个视频尝试");
                    }

                    @Override
                    public void onProgress(int progress) {
                        showDialog("正在拼接视频" + progress + "%");
                    }

                    @Override
                    public void onSuccess(String outputPath) {
                        // On success the output is copied to public storage off the main thread.
                        // The dialog stays up until the copy emits, and then the viewer opens with
                        // the same outputPath.
                        RxUtil.create(new RxUtil.Callback<Uri>() {

                            @Override
                            public void doBackground(ObservableEmitter<Uri> e) {
                                e.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath));
                            }

                            @Override
                            public void accept(Uri uri) {
                                dismissDialog();
                                saveVideo(outputPath);
                            }
                        });
                    }
                });
                break;
            case 2:
                //视频变速
                VideoProcessorHolder.videoProcessor.changeSpeed(selectMediaEntity.getPath(), mSpeedList.get(mSpeedIndex).value, 1, new VideoProcessCallback() {
                    @Override
                    public void onFailed(String msg) {
                        dismissDialog();
                        ToastUtils.showLong("视频变速失败，请换个视频尝试");
                    }

                    @Override
                    public void onProgress(int progress) {
                        showDialog("正在变速" + progress + "%");
                    }

                    @Override
                    public void onSuccess(String outputPath) {
                        RxUtil.create(new RxUtil.Callback<Uri>() {

                            @Override
                            public void doBackground(ObservableEmitter<Uri> e) {
                                e.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath));
                            }

                            @Override
                            public void accept(Uri uri) {
                                dismissDialog();
                                saveVideo(outputPath);
                            }
                        });
                    }
                });
                break;
            case 3:
                //视频压缩
                int videoOutputWidth = (int) (videoWidth * mResolutionScale);
                int videoOutputHeight = (int) (videoHeight * mResolutionScale);
                VideoProcessorHolder.videoProcessor.compress(selectMediaEntity.getPath(), videoOutputWidth, videoOutputHeight, mVideoBitrate, new VideoProcessCallback() {
                    @Override
                    public void onFailed(String msg) {
                        dismissDialog();
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("视频压缩失败，请换个视频尝试");
                    }

                    @Override
                    public void onProgress(int progress) {
                        showDialog("正在压缩" + progress + "%");
                    }

                    @Override
                    public void onSuccess(String outputPath) {
                        dismissDialog();
                        saveVideo(outputPath);
                    }
                });
                break;
        }
    }

    /**
     * Every mode ends here. The output path goes to LookFileActivity with the "save" flag set.
     */
    private void saveVideo(String path) {
        Intent intent = new Intent(mContext, LookFileActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("save", true);
        startActivity(intent);
    }

    private void setVideoCompress() {
        mDataBinding.compressLayout.setVisibility(View.VISIBLE);
        //获取视频信息
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {

            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> e) {
                // The file size comes from the picked entity, not from the metadata. That way a
                // size is shown even when the metadata can't be read.
                MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(selectMediaEntity.getPath());
                mVideoSize = selectMediaEntity.getSize();
                // RxJava takes no null, so unreadable metadata reaches accept on the main thread.
                if (info == null) {
                    runOnUiThread(() -> accept(null));
                    return;
                }
                e.onNext(info);
            }

            @Override
            public void accept(MediaMetadataInfo mediaMetadataInfo) {
                // With metadata, both labels first show the original size and resolution, since no
                // scaling has been applied yet. The bitrate fields are also filled here. Without
                // metadata, only the file size is shown.
                mMetadataInfo = mediaMetadataInfo;
                String sizeBefore = FileSizeUtil.formatSize(mVideoSize, 2);
                if (mediaMetadataInfo != null) {
                    mOriVideoBitrate = mVideoBitrate = mediaMetadataInfo.getBitrate();
                    mDataBinding.tvOriginalInfo.setText("文件大小:" + sizeBefore + "\n分辨率:" + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
                    mDataBinding.tvCompressInfo.setText("文件大小:" + sizeBefore + "\n分辨率:" + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
                } else {
                    mDataBinding.tvOriginalInfo.setText("文件大小:" + sizeBefore);
                    mDataBinding.tvCompressInfo.setText("文件大小:" + sizeBefore);
                }
            }
        });
        mDataBinding.sbResolution.setMax(MAX_PROGRESS);
        mDataBinding.sbResolution.setProgress(MAX_PROGRESS);
        mDataBinding.sbResolution.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags recalculate. The setProgress calls that set up the bars don't
                // change the scales.
                if (!fromUser) {
                    return;
                }
                // The scale is updated even before the metadata has arrived, so the size estimate
                // and clickSure still use it. The new resolution is only worked out once metadata
                // exists.
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, MAX_PROGRESS);
                mDataBinding.tvResolution.setText((progress + 10) + "%");
                if (mMetadataInfo == null) {
                    return;
                }
                newWidth = (int) (mMetadataInfo.getWidth() * mResolutionScale);
                // Scaled dimensions are truncated to int and then rounded up to the next even
                // number. For example, 853 becomes 854.
                if (newWidth % 2 != 0) {
                    newWidth += 1;
                }
                newHeight = (int) (mMetadataInfo.getHeight() * mResolutionScale);
                if (newHeight % 2 != 0) {
                    newHeight += 1;
                }
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.sbBitrate.setMax(MAX_PROGRESS);
        mDataBinding.sbBitrate.setProgress(MAX_PROGRESS);
        mDataBinding.sbBitrate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                float scale = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, MAX_PROGRESS);
                mBitrateScale = scale;
                // The scale always applies to the original bitrate. For example, 4,000,000 at a
                // scale of 0.5 gives 2,000,000.
                mVideoBitrate = (int) (scale * mOriVideoBitrate);
                mDataBinding.tvBitrate.setText((progress + 10) + "%");
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Estimates the output as size × resolution scale × bitrate scale. For example, 100 MB × 0.5 ×
     * 0.5 gives 25 MB, shown with two decimals. The resolution shown is the last even-rounded
     * newWidth and newHeight.
     */
    private void updateCompressFileSize() {
        long compressFileSize = (long) (mVideoSize * mResolutionScale * mBitrateScale);
        String sizeAfter = FileSizeUtil.formatSize(compressFileSize, 2);
        mDataBinding.tvCompressInfo.setText("文件大小:" + sizeAfter + "\n分辨率:" + newWidth + "*" + newHeight);
    }
}
