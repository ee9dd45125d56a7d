/*
 * Lists BLE devices by name, each row carrying one stateButton whose caption depends on the
 * adapter-wide type, so every row shows the same bind or unbind label.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.fastble.data.BleDevice;
import com.velriria.aitianshi.R;

import java.util.List;

/**
 * <p>
 * 设备列表
 * </p >
 */

public class DeviceListAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {
    Context context;
    int type = 0; // 0 绑定 1解绑

    public DeviceListAdapter(Context context, List<BleDevice> data, int type) {
        super(R.layout.item_my_device, data);
        this.context = context;
        this.type = type;
    }

    /**
     * Only stores the value; a row shows the new caption once convert runs for it again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BleDevice item) {
        baseViewHolder.setText(R.id.tvName, item.getName());
        // Registers the button so taps reach the adapter's item-child click listener instead of
        // the row click.
        baseViewHolder.addOnClickListener(R.id.stateButton);
        // Any type other than 1, including the default 0, gets the bind caption.
        if (type == 1) {
            baseViewHolder.setText(R.id.stateButton, "解绑");
        } else {
            baseViewHolder.setText(R.id.stateButton, "绑定");
        }
    }


}
