/*
 * A RecyclerView adapter that lists Bluetooth desk devices, one row each with a name and an on/off
 * switch. Each row's switch is derived from the MAC saved in SharedPreferencesTools and from the
 * static connection state on BluetoothLeService. Turning a switch on saves that device's MAC,
 * resets the scan and connect flags, asks the service to connect and opens the jump activity.
 * Turning it off disconnects, clears the saved MAC and rebinds every row. Tapping a row opens the
 * control activity, but only while its switch is on and the service reports a connection.
 */
package com.syvatra.aidesk.tools.RecyclerView;

import android.app.Activity;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.R;
import com.syvatra.aidesk.tools.BlueToothUtils.BluetoothLeService;
import com.syvatra.aidesk.tools.BlueToothUtils.myBlueToothDevice;
import com.syvatra.aidesk.tools.ButtonUtils.SwitchButtonView;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;

import java.util.List;

public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.ViewHolder> {
    private RecyclerView recyclerView;
    /**
     * The caller's list object is stored as is, so getItemCount and binding read it directly.
     */
    private List<myBlueToothDevice> myBlueToothDeviceList;//蓝牙设备列表数据
    private BluetoothLeService mBluetoothLeService;
    private Activity activity;
    /**
     * Started right after a connect request; mControlClass is started when a row is tapped.
     */
    private Class mClass;
    private Class mControlClass;


    /**
     * 构造函数
     */
    public NearbyAdapter(List<myBlueToothDevice> myBlueToothDeviceList, BluetoothLeService mBluetoothLeService, Activity activity, Class jumpActivity, Class mControlClass) {
        this.myBlueToothDeviceList = myBlueToothDeviceList;
        this.mBluetoothLeService = mBluetoothLeService;
        this.activity = activity;
        this.mClass = jumpActivity;
        this.mControlClass = mControlClass;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_desk_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        myBlueToothDevice myBlueToothDevice = myBlueToothDeviceList.get(position);



        // The switch and the connection state are read when the row is clicked, not when it is
        // bound.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 连接状态 STATE_CONNECTED 表示已连接
                if (holder.bt_item.isChecked()&&BluetoothLeService.mConnectionState == BluetoothProfile.STATE_CONNECTED) {
                    Intent intent = new Intent();
                    intent.setClass(activity, mControlClass);
                    // REORDER_TO_FRONT brings an existing instance of the activity forward instead
                    // of stacking a new one, and overridePendingTransition(0,0) turns off the
                    // transition animation.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0,0);
                }
            }
        });
        holder.newsTitle.setText(myBlueToothDevice.getDeskName());
        // Only the row whose MAC equals the saved MAC starts out checked.
        if (SharedPreferencesTools.getLastMac(holder.bt_item.getContext()).equals(myBlueToothDevice.getDeskMac())){
            holder.bt_item.setChecked(true);
        } else {
            holder.bt_item.setChecked(false);
        }
        // The switch is enabled for the saved device, or for every row when no MAC is saved.
        if (SharedPreferencesTools.getLastMac(holder.bt_item.getContext()).equals(myBlueToothDevice.getDeskMac())||SharedPreferencesTools.getLastMac(holder.bt_item.getContext()).equals("")){
            holder.bt_item.setEnabled(true);
        }
        // A saved MAC alone is not enough; the switch shows on only while the state is STATE_CONNECTED.
        if (BluetoothLeService.mConnectionState != BluetoothProfile.STATE_CONNECTED&&holder.bt_item.isChecked()){
            holder.bt_item.setChecked(false);
        }

                // The listener is replaced on each bind, so a recycled holder acts for the device
                // it now shows rather than one it showed before.
                holder.bt_item.setOnCheckedChangeListener(new SwitchButtonView.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(boolean isChecked) {
                        if (isChecked){
                            // The preferences are updated before connect is called, so anything
                            // reading them during the connection sees the new MAC with the connect
                            // status false.
                            SharedPreferencesTools.setisScan(holder.bt_item.getContext(), false);
                            SharedPreferencesTools.setLastMac(holder.bt_item.getContext(), myBlueToothDevice.getDeskMac());
                            SharedPreferencesTools.setConnectStatus(holder.bt_item.getContext(), false);
                            mBluetoothLeService.connect(myBlueToothDevice.getDeskMac());
                            Intent intent = new Intent();
                            intent.setClass(activity, mClass);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);

                        }
                        if (!isChecked){
                            // Both the service and its static GATT object are told to disconnect.
                            mBluetoothLeService.disconnect();
                            BluetoothLeService.mBluetoothGatt.disconnect();
                            SharedPreferencesTools.setLastMac(holder.bt_item.getContext(), "");
                            // Every row is rebound so the other rows recompute their checked and
                            // enabled state from the cleared MAC.
                            notifyDataSetChanged();
                        }
                    }
                });


    }

    /**
     * 返回内容总数
     */
    @Override
    public int getItemCount() {
        return myBlueToothDeviceList.size();
    }


    /**
     * 自定义接口，将点击事件暴露给外面
     */
    public interface OnItemClickListener {
        /**
         * 参数为点击的位置
         *
         * @param position
         */
        void onClick(int position);

    }

    /**
     * Stored through setOnItemClickListener.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemLongClickListener {
        /**
         * 参数为点击的位置
         *
         * @param position
         */
        void onClick(int position);

    }


    /**
     * Stored through setOnItemLongClickListener.
     */
    private OnItemLongClickListener longClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView newsTitle;
        SwitchButtonView bt_item;
        ConstraintLayout constraintLayout;


        public ViewHolder(View view) {
            super(view);
            newsTitle = view.findViewById(R.id.newsTitle);
            bt_item =  view.findViewById(R.id.bt_item);
            constraintLayout = view.findViewById(R.id.constraintLayout);



        }


    }



}
