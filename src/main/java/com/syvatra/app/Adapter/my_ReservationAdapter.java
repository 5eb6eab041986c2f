/*
 * Binds Reservation objects into my_reservation_item rows, where tapping the row toggles action
 * panels instead of showing them outright. With status "1" and statusNow "1" a tap toggles the
 * check panel; with statusNow "2" it toggles the checkout panel. Sign-in goes to the listener set
 * by setOnItemClickListener. Sign-out and cancel confirm through a dialog, then call
 * ReservationFragment static methods with the stored context, handler and sequence number. Panel
 * states live only on the views, so each bind resets them.
 */
package com.syvatra.app.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Fragment.ReservationFragment;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.Reservation;
import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.dialog.CancelDialog;
import com.syvatra.app.dialog.SingoutDialog;
import com.syvatra.app.interfaces.ParamCallBack;

import java.util.List;

public class my_ReservationAdapter extends RecyclerView.Adapter<my_ReservationAdapter.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Static, so each constructor call replaces the list for every instance of this adapter.
     */
    private static List<Reservation> myReservationList;
    private Activity activity;
    private RecyclerView recyclerView;
    Context context;
    Handler handler;
    public my_ReservationAdapter(List<Reservation> myReservationList, Context context,Handler handler) {
        this.myReservationList = myReservationList;
        this.context = context;
        this.handler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载子项布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_reservation_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // When the list is null or empty the holder is left untouched, keeping whatever the layout
        // or a previous bind set.
        if (myReservationList != null && !myReservationList.isEmpty()){
            final Reservation myReservation = myReservationList.get(position);
            holder.showtime.setText(myReservation.getShowTime());
            holder.office.setText(myReservation.getAreaName());
            holder.showtime.setText(myReservation.getShowTime());
            holder.desk.setText(myReservation.getDeskName());
            // Every bind closes the checkout panel, so a row re-bound after scrolling starts with
            // it hidden.
            holder.checkout.setVisibility(View.GONE);
            // 开启引导
            if (SharedPreferencesTools.isGuide(BaseApplication.getInstance())) {
                holder.check.setVisibility(View.VISIBLE);
            } else {
                holder.check.setVisibility(View.GONE);
            }
            //点击预约
            holder.reserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myReservation.getStatus().equals("1")) {
                        if (myReservation.getStatusNow().equals("1")) {
                            //预约后
                            //两个文字
                            if (holder.check.getVisibility() == View.GONE) {
                                holder.check.setVisibility(View.VISIBLE);
                            } else {
                                holder.check.setVisibility(View.GONE);
                            }
                        } else if (myReservation.getStatusNow().equals("2")) {
                            //已签到
                            //一个签退
                            Log.e("测试", "签到刷新了");
                            if (holder.checkout.getVisibility() == View.VISIBLE) {
                                holder.checkout.setVisibility(View.GONE);
                            } else {
                                holder.checkout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
            // The listener must already be set; the check panel closes only after it has been
            // called.
            holder.SignIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(position, myReservation);
                    holder.check.setVisibility(View.GONE);
                }
            });
            holder.SignOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkout panel closes at once, before the dialog is answered, so
                    // dismissing the dialog also leaves it closed.
                    holder.checkout.setVisibility(View.GONE);
                    new SingoutDialog().showLogout(new ParamCallBack() {
                        @Override
                        public void onCallBack() {
                            ReservationFragment.Res_CheckOut(context,handler,myReservation.getSeqNo());
                        }
                    });
                }
            });
            holder.Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with sign-out, the panel hides before the dialog. The message is two
                    // string resources read through MainActivity.activity, with a space and the
                    // show time between them.
                    holder.check.setVisibility(View.GONE);
                    String CancelTime = myReservation.getShowTime();
                    String cancel = MainActivity.activity.getString(R.string.Intro_Des3_cancle_reverse) + " " + CancelTime + MainActivity.activity.getString(R.string.Intro_Des3_cancle_reverse2);
                    new CancelDialog().showLogout(cancel,new ParamCallBack() {
                        @Override
                        public void onCallBack() {
                            ReservationFragment.Res_CancelCheck(context,handler,myReservation.getSeqNo());
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return myReservationList.size();
    }
    /**
     * Caches the row, its text views and both action panels once per inflated row, for the bind
     * and click code above.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout reserve;
        TextView showtime,office,desk,SignIn,SignOut,Cancel;
        LinearLayout check;
        ConstraintLayout checkout;
        public ViewHolder (View view) {
            super(view);
            reserve = (ConstraintLayout)view.findViewById(R.id.reserve);
            showtime = (TextView) view.findViewById(R.id.showtime);
            office = (TextView)view.findViewById(R.id.office);
            desk = (TextView)view.findViewById(R.id.desk);
            check = (LinearLayout) view.findViewById(R.id.check);
            checkout = (ConstraintLayout) view.findViewById(R.id.checkout);
            SignIn = (TextView) view.findViewById(R.id.SignIn);
            SignOut = (TextView) view.findViewById(R.id.SignOut);
            Cancel = (TextView) view.findViewById(R.id.Cancel);
        }
    }
    public interface OnItemClickListener {
        void onClick(int position, Reservation myReservation);
    }
    public void setOnItemClickListener(OnItemClickListener listen) {
        this.listener = listen;
    }
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
    public void setOnItemLongClickListener(OnItemLongClickListener longlistener) {
        this.longClickListener = longlistener;
    }
}
