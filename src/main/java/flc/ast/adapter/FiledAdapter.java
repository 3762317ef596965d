/*
 * Binds a list of File objects to item_file rows. Each row shows a Glide thumbnail loaded from the
 * path, the name, the last-modified date as yyyy/MM/dd, the size from FileUtil2 and the media
 * duration as mm:ss.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemFileBinding;

import gzsd.mtys.sdcv.R;

import java.io.File;

import util.DateFormatUtil;
import util.FileUtil2;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

public class FiledAdapter extends BaseDBRVAdapter<File, ItemFileBinding> {

    @Override
    public void convert(BaseDataBindingHolder<ItemFileBinding> baseDataBindingHolder, File t) {
        super.convert(baseDataBindingHolder, t);
        ItemFileBinding dataBinding = baseDataBindingHolder.getDataBinding();
        Glide.with(getContext()).load(t.getPath()).into(dataBinding.ivImage);
        dataBinding.tvName.setText(t.getName());
        dataBinding.tvTime.setText(DateFormatUtil.format(t.lastModified(), "yyyy/MM/dd"));
        dataBinding.tvSize.setText(FileUtil2.getFileSize(t));
        // Media metadata is read again on every bind.
        dataBinding.tvDuration.setText(DateFormatUtil.format(MediaUtil.getMediaMetadataInfo(t.getPath()).getDuration(), "mm:ss"));
    }

    public FiledAdapter() {
        super(R.layout.item_file, 0);
    }
}
